/*
 * Binds light makeup rows, reusing the filter row layout and its ViewHolder. A row is marked when
 * its position equals the stored light makeup position. A tap records the item in ThemeState,
 * stores the position, applies the style at the strength stored under the item's name, posts
 * ACTION_SYNC_PROGRESS and redraws every row.
 */
package com.calnorel.fb_effect.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.calnorel.facebeauty.FBEffect;
import com.calnorel.fb_effect.R;
import com.calnorel.fb_effect.adapter.FBEffectFilterItemViewBinder.ViewHolder;
import com.calnorel.fb_effect.model.LightMakeupConfig.LightMakeupItem;
import com.calnorel.fb_effect.model.ThemeState;
import com.calnorel.fb_effect.utils.EffectFilterStore;
import com.hwangjr.rxbus.RxBus;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A light makeup row: its title, marked when it is the stored choice; a tap applies the style
 * with its stored strength.
 */
public class LightMakeupItemViewBinder extends ItemViewBinder<LightMakeupItem, ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_fb_filter, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final LightMakeupItem item) {
        holder.title.setText(item.getTitle());
        holder.itemView.setSelected(getPosition(holder) == EffectFilterStore.getLightMakeupPosition());
        holder.itemView.setOnClickListener(v -> {
            ThemeState.currentLightMakeup = item;
            EffectFilterStore.setLightMakeupPosition(getPosition(holder));
            // A style whose strength was never set is applied at 0, the light makeup default in
            // EffectFilterStore.
            FBEffect.shareInstance().setStyle(item.getName(), EffectFilterStore.getLightMakeupValue(item.getName()));
            RxBus.get().post("ACTION_SYNC_PROGRESS", "");
            getAdapter().notifyDataSetChanged();
        });
    }
}
