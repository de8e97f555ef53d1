/*
 * Holds the line settings that AppFlowLayout hands to AppCommonLogic. Four are fixed: horizontal
 * rows, start-top gravity, zero default weight, and wrapping a child that does not fit. The other
 * two, the layout direction and the usable line length, are rewritten on every onMeasure before
 * the line math runs. One instance belongs to each layout and is reused across measures.
 */
package com.belvafen.cleanup_app.duplicates_app;

import android.view.Gravity;
import android.view.View;

/**
 * The settings AppCommonLogic reads while it lays out an AppFlowLayout. Orientation, gravity,
 * default weight and the fit check are fixed for this app; the layout direction and the room on a
 * line are set by the layout before each measure.
 */
public class AppConfigDefinition {

  /** Rows run left to right (right to left in RTL) and wrap downwards. */
  private final int orientationapp = AppCommonLogic.HORIZONTALapp;
  /** Lines and children hug the start and top; START keeps that right for RTL. */
  private final int gravityapp = Gravity.START | Gravity.TOP;
  /** With no weights, spare room on a line is left empty rather than shared out. */
  private final float weightDefaultapp = 0;
  /** A child that does not fit the rest of a line goes to the next line. */
  private final boolean checkCanFitapp = true;

  /**
   * Copied from the view's getLayoutDirection at each measure.
   */
  private int layoutDirectionapp = View.LAYOUT_DIRECTION_LTR;
  /** Room along a line, inside the padding. */
  private int maxLengthapp = Integer.MAX_VALUE;

  public int getOrientationapp() {
    return orientationapp;
  }

  public int getGravityapp() {
    return gravityapp;
  }

  public float getWeightDefaultapp() {
    return weightDefaultapp;
  }

  public boolean isCheckCanFitapp() {
    return checkCanFitapp;
  }

  public int getLayoutDirectionapp() {
    return layoutDirectionapp;
  }

  public void setLayoutDirectionapp(int layoutDirection) {
    this.layoutDirectionapp = layoutDirection;
  }

  public int getMaxLengthapp() {
    return maxLengthapp;
  }

  /**
   * Set to the width minus the horizontal padding, or to Integer.MAX_VALUE when the width spec is
   * UNSPECIFIED.
   */
  public void setMaxLengthapp(int maxLength) {
    this.maxLengthapp = maxLength;
  }
}
