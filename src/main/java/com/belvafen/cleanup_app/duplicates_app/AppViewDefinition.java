/*
 * Wraps one child view with the sizes and margins captured when it was measured, for use by the
 * flow layout's line-breaking logic. Length and thickness can be changed after capture, so layout
 * can stretch a child. Margins, gravity and weight stay fixed.
 */
package com.belvafen.cleanup_app.duplicates_app;

import android.view.Gravity;
import android.view.View;

/**
 * One measured child of an AppFlowLayout as AppCommonLogic sees it. Rows are horizontal, so
 * "length" is the width and "thickness" the height. The spacing is the child's margins on that
 * axis; positions are the start of the child's box, margins included.
 */
public class AppViewDefinition {

  private final View viewapp;
  private final int spacingLengthapp;
  private final int spacingThicknessapp;
  private final int gravityapp;
  private final float weightapp;

  private int lengthapp;
  private int thicknessapp;
  /**
   * Where the child's margin box starts inside its line, set during layout. It stays 0 until then.
   */
  private int inlineStartLengthapp;
  private int inlineStartThicknessapp;

  /**
   * The child must already be measured and carry AppFlowLayout.LayoutParams.
   */
  public AppViewDefinition(View view) {
    // The cast fails with ClassCastException when the child carries plain layout params, so the
    // child must be added through AppFlowLayout.
    this.viewapp = view;
    AppFlowLayout.LayoutParams params = (AppFlowLayout.LayoutParams) view.getLayoutParams();
    this.lengthapp = view.getMeasuredWidth();
    this.thicknessapp = view.getMeasuredHeight();
    // Left margin 8 and right margin 8 give 16, which AppLineDefinition adds to the length in its
    // row sums.
    this.spacingLengthapp = params.leftMargin + params.rightMargin;
    this.spacingThicknessapp = params.topMargin + params.bottomMargin;
    this.gravityapp = params.gravity;
    this.weightapp = params.weight;
  }

  public View getViewapp() {
    return viewapp;
  }

  public int getLengthapp() {
    return lengthapp;
  }

  public void setLengthapp(int length) {
    this.lengthapp = length;
  }

  public int getThicknessapp() {
    return thicknessapp;
  }

  public void setThicknessapp(int thickness) {
    this.thicknessapp = thickness;
  }

  public int getSpacingLengthapp() {
    return spacingLengthapp;
  }

  public int getSpacingThicknessapp() {
    return spacingThicknessapp;
  }

  public int getInlineStartLengthapp() {
    return inlineStartLengthapp;
  }

  public void setInlineStartLengthapp(int inlineStartLength) {
    this.inlineStartLengthapp = inlineStartLength;
  }

  public int getInlineStartThicknessapp() {
    return inlineStartThicknessapp;
  }

  public void setInlineStartThicknessapp(int inlineStartThickness) {
    this.inlineStartThicknessapp = inlineStartThickness;
  }

  /** A negative weight (the default) means the child gave none. */
  public boolean weightSpecifiedapp() {
    return weightapp >= 0;
  }

  public float getWeightapp() {
    return weightapp;
  }

  public boolean gravitySpecifiedapp() {
    // Gravity.NO_GRAVITY is 0, so a child whose params leave gravity unset reports none and the
    // layout's own gravity applies.
    return gravityapp != Gravity.NO_GRAVITY;
  }

  public int getGravityapp() {
    return gravityapp;
  }

  /** Lines break only when a child runs out of room; no child forces a break. */
  public boolean isNewLineapp() {
    return false;
  }
}
