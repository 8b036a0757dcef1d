/*
 * Inflates each listed view binding with the application's inflater. Using reflection, it then
 * asserts that every public instance field holds a view, so each bound view was found in its
 * layout.
 */
package com.Jalmenix.anquan.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesAndBindsAllViews() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        ActivityVideoCallBinding call = ActivityVideoCallBinding.inflate(inflater);
        ActivityVideoCallConnectingBinding connecting = ActivityVideoCallConnectingBinding.inflate(inflater);
        // In these two layouts the root itself carries an id, so the binding exposes the same view
        // as getRoot() and as a named field.
        assertSame(call.getRoot(), call.clRoot);
        assertSame(connecting.getRoot(), connecting.layoutConnecting);
        ViewBinding[] all = {ActivityFaceSettingBinding.inflate(inflater),
                ActivityFaceSettingsBinding.inflate(inflater), call, connecting,
                DialogFaceBeautyBinding.inflate(inflater)};
        for (ViewBinding binding : all) {
            assertNotNull(binding.getRoot());
            // getFields returns only public fields, inherited ones included. Static fields are
            // skipped because they belong to the class, not to the inflated layout.
            for (Field field : binding.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    assertNotNull(binding.getClass().getSimpleName() + "." + field.getName(), field.get(binding));
                }
            }
        }
    }
}
