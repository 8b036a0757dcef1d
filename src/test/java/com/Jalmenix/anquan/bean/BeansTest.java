/*
 * Checks several data beans. GrilUserBean is filled from JSON, as the server sends it, and must
 * come back whole from a Parcel. Setting YouthModeBean's status drives the global YouthMode.isOpen
 * flag. JobBean's picker text is its name. TestBean leaves absent numeric fields null.
 */
package com.Jalmenix.anquan.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import com.Jalmenix.anquan.base.YouthMode;
import com.Jalmenix.anquan.bean.account.bean.GrilUserBean;
import com.Jalmenix.anquan.bean.account.bean.TestBean;
import com.Jalmenix.anquan.bean.home.JobBean;
import com.Jalmenix.anquan.bean.home.YouthModeBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BeansTest {

    @Test
    public void grilUserBeanSurvivesParcel() {
        // the bean has no public constructor: it comes from the server's JSON
        StringBuilder json = new StringBuilder("{\"total\":2,\"code\":7,\"msg\":\"ok\",\"url\":\"u\",\"list\":[");
        // Each of the two list entries embeds its index n through %1$d. For n = 1 this gives id
        // 11, user_id 21, host_share 1.25 and host_share_income 1.125. The assertions undo this as
        // 10 + n, 20 + n and n + 0.25.
        for (int n = 0; n < 2; n++) {
            json.append(n == 0 ? "" : ",").append(String.format("{\"guild_id\":\"g%1$d\",\"id\":1%1$d,"
                    + "\"user_id\":2%1$d,\"user_profile_id\":\"p%1$d\",\"avatar\":\"a%1$d\",\"nick_name\":\"n%1$d\","
                    + "\"host_share\":%1$d.25,\"total_share_income\":%1$d.5,\"tui_name\":\"t%1$d\","
                    + "\"recharge_proportion\":\"9%1$d\",\"reward_coin\":%1$d.75,\"host_share_income\":%1$d.125}", n));
        }
        GrilUserBean bean = new Gson().fromJson(json.append("]}").toString(), GrilUserBean.class);

        Parcel parcel = Parcel.obtain();
        bean.writeToParcel(parcel, 0);
        // The position must be rewound to 0 after writing; otherwise createFromParcel would start
        // reading at the end of the written data.
        parcel.setDataPosition(0);
        GrilUserBean back = GrilUserBean.CREATOR.createFromParcel(parcel);
        assertEquals(2, back.getTotal());
        assertEquals(7, back.getCode());
        assertEquals("ok", back.getMsg());
        assertEquals("u", back.getUrl());
        assertEquals(2, back.getList().size());
        for (int n = 0; n < 2; n++) {
            GrilUserBean.ListDTO r = back.getList().get(n);
            assertEquals("g" + n, r.getGuild_id());
            assertEquals(10 + n, r.getId());
            assertEquals(20 + n, r.getUser_id());
            assertEquals("p" + n, r.getUser_profile_id());
            assertEquals("a" + n, r.getAvatar());
            assertEquals("n" + n, r.getNick_name());
            // A delta of 0 demands exact equality. The fractions .25, .5, .75 and .125 are exact
            // in binary, so this holds as long as each double passes through unchanged.
            assertEquals(n + 0.25, r.getHost_share(), 0);
            assertEquals(n + 0.5, r.getTotal_share_income(), 0);
            assertEquals("t" + n, r.getTui_name());
            assertEquals("9" + n, r.getRecharge_proportion());
            assertEquals(n + 0.75, r.getReward_coin(), 0);
            assertEquals(n + 0.125, r.getHost_share_income(), 0);
        }
    }

    @Test
    public void youthModeFlagOnlyForStatusOne() {
        YouthModeBean bean = new YouthModeBean();
        // The order 1, 0, 1, 2 checks that the flag turns on, turns off, turns on again, and that
        // a status other than 0 or 1 also clears it. It is read right after each set.
        int[] statuses = {1, 0, 1, 2};
        boolean[] flags = {true, false, true, false};
        for (int i = 0; i < statuses.length; i++) {
            bean.setStatus(statuses[i]);
            assertEquals(statuses[i], bean.getStatus());
            assertEquals(flags[i], YouthMode.isOpen);
        }
    }

    @Test
    public void jobPickerTextIsName() {
        JobBean job = new JobBean();
        job.setName("电子商务");
        assertEquals("电子商务", job.getPickerViewText());
    }

    @Test
    public void testBeanKeepsAbsentNumbersNull() {
        // Only three fields appear in the JSON. recharge_proportion arrives as a boxed Integer 90.
        TestBean bean = new Gson().fromJson("{\"nick_name\":\"n\",\"host_share\":0.9,\"recharge_proportion\":90}", TestBean.class);
        assertEquals("n", bean.getNick_name());
        assertEquals(0.9, bean.getHost_share(), 0);
        assertEquals(Integer.valueOf(90), bean.getRecharge_proportion());
        // The fields never mentioned stay null rather than 0, which works only because their
        // getters return reference types.
        assertNull(bean.getId());
        assertNull(bean.getUser_id());
        assertNull(bean.getLast_online_time());
        assertNull(bean.getReward_coin());
        assertNull(bean.getHost_share_income());
        assertNull(bean.getTotal_share_income());
    }
}
