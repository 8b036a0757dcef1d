/*
 * Holds a result set (a total, a status code, a message, a URL and a list of ListDTO rows) and
 * moves it between Android components as a Parcelable. Data enters through the setters or through
 * CREATOR, which rebuilds an instance from a Parcel, and writeToParcel writes the same fields back
 * out. Each ListDTO row is written by its own writeToParcel and read back by its own CREATOR. So
 * the outer field order and the inner field order must each stay fixed for a round trip to work.
 */
package com.Jalmenix.anquan.bean.account.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Description:明细Bean
 */
public class GrilUserBean implements Parcelable {


    /**
     * list : [ListDTO]
     * total : 1
     * code : 0
     * msg : 查询成功!
     * url :
     */

    private int total;
    private int code;
    private String msg;
    private String url;
    /**
     * May be null. writeTypedList records a null list with a marker, and createTypedArrayList
     * turns that marker back into null, so a null list comes back as null rather than as an empty
     * list.
     */
    private List<ListDTO> list;

    public int getCode() {
        return code;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public String getMsg() {
        return msg;
    }

    public int getTotal() {
        return total;
    }

    public String getUrl() {
        return url;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * This is the only constructor, so every instance is built from a Parcel, normally via
     * CREATOR. A Parcel holds no field names, so reads must follow writeToParcel's exact order;
     * swapping two int reads would silently put total into code.
     */
    protected GrilUserBean(Parcel in) {
        // Read first because writeToParcel writes the list first; each element is rebuilt by
        // ListDTO.CREATOR.
        list = in.createTypedArrayList(ListDTO.CREATOR);
        total = in.readInt();
        code = in.readInt();
        msg = in.readString();
        url = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors, which holds because every field is a
        // number, a string or a ListDTO.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is list, total, code, msg, url. For example, total 1 and code 0 go out
        // as two ints after the list, and the constructor reads them back in that same order.
        dest.writeTypedList(list);
        dest.writeInt(total);
        dest.writeInt(code);
        dest.writeString(msg);
        dest.writeString(url);
    }

    /**
     * Android finds this field by name when unparceling, so it must stay public, static, final and
     * named CREATOR.
     */
    public static final Creator<GrilUserBean> CREATOR = new Creator<GrilUserBean>() {
        @Override
        public GrilUserBean createFromParcel(Parcel in) {
            return new GrilUserBean(in);
        }

        @Override
        public GrilUserBean[] newArray(int size) {
            // Returns an array of the requested size holding only nulls, which Parcel fills when
            // it reads an array of this type.
            return new GrilUserBean[size];
        }
    };


    /**
     * One row of the result. Its fields are parcelled in the order declared below, separately from
     * the outer bean's order.
     */
    public static class ListDTO implements Parcelable {


        /**
         * guild_id
         * id
         * user_id
         * user_profile_id
         * avatar
         * nick_name
         * host_share : 0.9
         * total_share_income : 0.0
         * tui_name
         * recharge_proportion : 90
         * reward_coin : 0
         * host_share_income : 90
         */
        private String guild_id;
        private int id;
        private int user_id;
        private String user_profile_id;
        private String avatar;
        private String nick_name;
        private double host_share;
        private double total_share_income;
        private String tui_name;
        /**
         * Kept as a String, so a value such as 90 is held as text here, while TestBean keeps the
         * same name as an Integer.
         */
        private String recharge_proportion;
        /**
         * A double here, so a fractional reward fits, unlike the Integer field of the same name in
         * TestBean.
         */
        private double reward_coin;
        private double host_share_income;

        public String getAvatar() {
            return avatar;
        }

        public String getGuild_id() {
            return guild_id;
        }

        public double getHost_share() {
            return host_share;
        }

        public double getHost_share_income() {
            return host_share_income;
        }

        public int getId() {
            return id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getRecharge_proportion() {
            return recharge_proportion;
        }

        public double getReward_coin() {
            return reward_coin;
        }

        public double getTotal_share_income() {
            return total_share_income;
        }

        public String getTui_name() {
            return tui_name;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getUser_profile_id() {
            return user_profile_id;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setGuild_id(String guild_id) {
            this.guild_id = guild_id;
        }

        public void setHost_share(double host_share) {
            this.host_share = host_share;
        }

        public void setHost_share_income(double host_share_income) {
            this.host_share_income = host_share_income;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setRecharge_proportion(String recharge_proportion) {
            this.recharge_proportion = recharge_proportion;
        }

        public void setReward_coin(double reward_coin) {
            this.reward_coin = reward_coin;
        }

        public void setTotal_share_income(double total_share_income) {
            this.total_share_income = total_share_income;
        }

        public void setTui_name(String tui_name) {
            this.tui_name = tui_name;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setUser_profile_id(String user_profile_id) {
            this.user_profile_id = user_profile_id;
        }

        /**
         * Mirrors writeToParcel step by step: one string, two ints, three strings, two doubles,
         * two strings, two doubles. Changing one side without the other shifts every later field
         * into the wrong slot.
         */
        protected ListDTO(Parcel in) {
            guild_id = in.readString();
            id = in.readInt();
            user_id = in.readInt();
            user_profile_id = in.readString();
            avatar = in.readString();
            nick_name = in.readString();
            host_share = in.readDouble();
            total_share_income = in.readDouble();
            tui_name = in.readString();
            recharge_proportion = in.readString();
            reward_coin = in.readDouble();
            host_share_income = in.readDouble();
        }

        @Override
        public int describeContents() {
            // Zero because the row carries only strings and numbers, with no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(guild_id);
            dest.writeInt(id);
            dest.writeInt(user_id);
            dest.writeString(user_profile_id);
            dest.writeString(avatar);
            dest.writeString(nick_name);
            dest.writeDouble(host_share);
            dest.writeDouble(total_share_income);
            dest.writeString(tui_name);
            dest.writeString(recharge_proportion);
            dest.writeDouble(reward_coin);
            dest.writeDouble(host_share_income);
        }

        /**
         * Passed by the outer constructor to createTypedArrayList to rebuild each row, and by the
         * same rule it must stay public, static, final and named CREATOR.
         */
        public static final Creator<ListDTO> CREATOR = new Creator<ListDTO>() {
            @Override
            public ListDTO createFromParcel(Parcel in) {
                return new ListDTO(in);
            }

            @Override
            public ListDTO[] newArray(int size) {
                return new ListDTO[size];
            }
        };
    }
}
