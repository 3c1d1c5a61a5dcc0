package com.example.newenergy.labage.other;

import me.bzcoder.mediapicker.camera.GlideEngine;

/**
 * Image engine the media picker takes: Glide 4 loading, as the picker's own Glide engine does it.
 */
public class Glide4Engine extends GlideEngine {
}
