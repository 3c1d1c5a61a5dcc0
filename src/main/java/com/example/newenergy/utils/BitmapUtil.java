/*
 * Draws an already laid-out View onto a new ARGB_8888 bitmap that was first filled with white.
 */
package com.example.newenergy.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

/**
 * 图片工具
 */
public class BitmapUtil {

    /** 把已布局的 View 画成白底图片 */
    public static Bitmap CreateBitmapForView(View view) {
        // A view with zero width or height still gets a 1×1 bitmap, because createBitmap rejects
        // zero sizes.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }
}
