package com.elvera.monitor;

import android.graphics.drawable.GradientDrawable;

public class DrawableUtils {
  /**
   * The four constants mirror GradientDrawable's shape values, so callers can pass them to
   * createDrawable without importing GradientDrawable.
   */
  public static final int RECTANGLE = GradientDrawable.RECTANGLE;
  public static final int OVAL = GradientDrawable.OVAL;
  public static final int LINE = GradientDrawable.LINE;
  public static final int RING = GradientDrawable.RING;

  /**
   * 创建背景图片资源文件
   *
   * @param shape
   *          图片形状
   * @param color
   *          图片颜色
   * @param strokeWidth
   *          图片边框线宽
   * @param strokeColor
   *          图片边框线颜色
   * @param cornerRadius
   *          图片圆角半径
   */
  public static GradientDrawable createDrawable(int shape, int color, int strokeWidth, int strokeColor, int cornerRadius) {
    // Builds a new drawable on every call, so each view gets its own instance and later changes to
    // one never affect another.
    GradientDrawable btnDrawble = new GradientDrawable();
    btnDrawble.setShape(shape);// shape:图片形状   RECTANGLE：长方形   OVAL：椭圆
    btnDrawble.setColor(color);// 内部颜色
    btnDrawble.setStroke(strokeWidth, strokeColor);// 边框线宽，。边框颜色
    btnDrawble.setCornerRadius(cornerRadius);// 圆角半径
    return btnDrawble;
  }

  /**
   * 生成shape
   *
   * @param color
   *          颜色
   * @param radius
   *          半径
   */
  public static GradientDrawable getShape(int color, float radius) {
    // Sets only fill and corner radius, with no stroke; the shape stays the GradientDrawable
    // default (a rectangle), so the radius always takes effect.
    GradientDrawable shape = new GradientDrawable();
    shape.setColor(color);//内部颜色
    shape.setCornerRadius(radius);
    return shape;
  }

}
