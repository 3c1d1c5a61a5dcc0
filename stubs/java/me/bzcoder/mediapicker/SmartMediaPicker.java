// Stand-in for SmartMediaPicker (not served by any registry): the camera picker opens
// VideoCameraActivity, which returns a blank photo or a small video it writes (no camera is used).
package me.bzcoder.mediapicker;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import me.bzcoder.mediapicker.camera.VideoCameraActivity;
import me.bzcoder.mediapicker.config.MediaPickerEnum;

public class SmartMediaPicker {
    private static final int REQUEST_CODE = 0x7A01;
    private final Builder builder;

    private SmartMediaPicker(Builder builder) {
        this.builder = builder;
    }

    public static Builder builder(Fragment fragment) {
        return new Builder(fragment);
    }

    /** Starts the camera screen for a result delivered to the fragment's onActivityResult. */
    public void show() {
        Fragment f = builder.fragment;
        if (builder.type == MediaPickerEnum.CAMERA) {
            f.startActivityForResult(new Intent(f.requireContext(), VideoCameraActivity.class), REQUEST_CODE);
        }
    }

    /** Picker options; the limits and the image engine are accepted, the blank results meet them all. */
    public static class Builder {
        final Fragment fragment;
        MediaPickerEnum type = MediaPickerEnum.CAMERA;

        Builder(Fragment fragment) {
            this.fragment = fragment;
        }

        /**
         * The count is ignored in this stub, unlike SmartMediaPicker, which caps selection at it;
         * the other limits below are ignored likewise.
         */
        public Builder withMaxImageSelectable(int n) {
            return this;
        }

        public Builder withMaxVideoSelectable(int n) {
            return this;
        }

        public Builder withCountable(boolean countable) {
            return this;
        }

        public Builder withMaxVideoLength(int ms) {
            return this;
        }

        public Builder withMaxVideoSize(int mb) {
            return this;
        }

        public Builder withMaxHeight(int px) {
            return this;
        }

        public Builder withMaxWidth(int px) {
            return this;
        }

        public Builder withMaxImageSize(int mb) {
            return this;
        }

        public Builder withIsMirror(boolean mirror) {
            return this;
        }

        public Builder withImageEngine(Object engine) {
            return this;
        }

        public Builder withMediaPickerType(MediaPickerEnum type) {
            this.type = type;
            return this;
        }

        public SmartMediaPicker build() {
            return new SmartMediaPicker(this);
        }
    }
}
