/*
 * Binds effect filter rows in a multitype list. Each bind sets the title and marks the row
 * selected when its adapter position equals the stored effect filter position. A tap records the
 * item in ThemeState, applies it to FBEffect as an effect filter, stores the position, posts
 * ACTION_SYNC_PROGRESS on RxBus and redraws the whole list so the mark moves to the tapped row.
 */
package com.calnorel.fb_effect.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calnorel.facebeauty.FBEffect;
import com.calnorel.facebeauty.model.FBFilterEnum;
import com.calnorel.fb_effect.R;
import com.calnorel.fb_effect.model.FilterConfig.EffectFilter;
import com.calnorel.fb_effect.model.ThemeState;
import com.calnorel.fb_effect.utils.EffectFilterStore;
import com.hwangjr.rxbus.RxBus;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A filter row: its title, marked when it is the stored choice; a tap applies the filter.
 */
public class FBEffectFilterItemViewBinder extends ItemViewBinder<EffectFilter, FBEffectFilterItemViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_fb_filter, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final EffectFilter item) {
        holder.title.setText(item.getTitle());
        // The stored position defaults to 0, so the first row shows as selected before any tap.
        holder.itemView.setSelected(getPosition(holder) == EffectFilterStore.getEffectFilterPosition());
        holder.itemView.setOnClickListener(v -> {
            ThemeState.currentFilter = item;
            FBEffect.shareInstance().setFilter(FBFilterEnum.FBFilterEffect.getValue(), item.getName());
            // getPosition is read when the click happens, not captured at bind time, so the stored
            // index matches the row's current place in the list.
            EffectFilterStore.setEffectFilterPosition(getPosition(holder));
            RxBus.get().post("ACTION_SYNC_PROGRESS", "");
            getAdapter().notifyDataSetChanged();
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_item_title);
        }
    }
}
