/*
 * Collects list-item callbacks for playback state, preparation, seek-bar progress and touch, press
 * and stop, attention, title editing, popups, clicks, deletion, multi-select editing and adding
 * clues. Every method has an empty default body, so an implementer overrides only the events it
 * handles and ignores the rest.
 */
package com.example.newenergy.labage.interfaces;

import android.widget.ImageView;

import com.example.newenergy.labage.bean.MarketingToolPagerAdapterBean;
import com.example.newenergy.labage.bean.VoiceBean;

/**
 * 点击事件
 */
public interface ItemOnClickListener {

    default void onItemPlaying(boolean isPlaying) {

    }

    default void onItemPrepared(String path, boolean playWhenPrepared) {

    }

    default void onAttentionClick(int itemPosition, int clickPosition) {

    }

    default void onEditTitleClick(String content, int parentPosition, int itemPosition) {
    }

    default void showPop(ImageView imageView, VoiceBean bean, int position) {

    }

    default void onSeekProgressView(String time, int progress) {

    }

    default void onSeekTouch(boolean isChanging, int progress) {

    }

    default void stopMusic() {

    }

    default void onItemDown() {
    }

    default void onItemUp() {
    }

    default void onItemStop() {
    }
    default void onItemClick(MarketingToolPagerAdapterBean bean) {

    }

    default void onDeleteItem(int deletePosition) {

    }

    default void onEditItem(int selectedCount) {

    }

    default void onAddClueClick(int parentPosition, int clickPosition) {

    }
}
