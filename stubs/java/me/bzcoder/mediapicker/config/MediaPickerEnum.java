// Stand-in for SmartMediaPicker (not served by any registry): which picker screen to open.
package me.bzcoder.mediapicker.config;

public enum MediaPickerEnum {
    CAMERA
}
