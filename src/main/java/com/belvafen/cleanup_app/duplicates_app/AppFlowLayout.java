/*
 * A ViewGroup that wraps its children into rows. onMeasure measures each visible child, wraps it
 * in an AppViewDefinition and has AppCommonLogic split the children into lines, place the lines,
 * size this view and apply gravity and weights. It then measures again any child whose size
 * changed. The lines are kept in a field for onLayout, which only adds padding and margins to the
 * stored offsets. AppConfigDefinition carries the room per line and the direction into the line
 * math, and LayoutParams adds per-child gravity and weight on top of margins.
 */
package com.belvafen.cleanup_app.duplicates_app;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its children in rows, starting a new row when the next child does not fit the width left.
 * The line math is AppCommonLogic's. Children may set android:layout_gravity (placement inside
 * their row) and android:layout_weight (share of a row's spare width when the row is stretched).
 */
public class AppFlowLayout extends ViewGroup {

  /**
   * One instance reused across measures; onMeasure rewrites its length and direction each time.
   */
  private final AppConfigDefinition configapp = new AppConfigDefinition();
  /** The lines of the last measure, which onLayout places. */
  private final List<AppLineDefinition> linesapp = new ArrayList<AppLineDefinition>();

  public AppFlowLayout(Context context) {
    super(context);
  }

  public AppFlowLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AppFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    int heightSize = MeasureSpec.getSize(heightMeasureSpec);
    // Padding along and across the rows is taken off the room given to the line math and added
    // back to the final size.
    int paddingLength = getPaddingLeft() + getPaddingRight();
    int paddingThickness = getPaddingTop() + getPaddingBottom();

    // With no width limit every child fits on one line.
    configapp.setMaxLengthapp(widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - paddingLength);
    configapp.setLayoutDirectionapp(getLayoutDirection());

    List<AppViewDefinition> views = new ArrayList<AppViewDefinition>();
    for (int i = 0, n = getChildCount(); i < n; i++) {
      View child = getChildAt(i);
      if (child.getVisibility() == GONE) {
        continue;
      }
      // Each child is measured, with its margins, against the whole parent spec rather than the
      // room left on its line.
      measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
      views.add(new AppViewDefinition(child));
    }

    // Cleared so that lines from an earlier measure are not laid out again.
    linesapp.clear();
    // Lines must exist before their positions are worked out, and positions must exist before the
    // last line's start is read below.
    AppCommonLogic.fillLinesapp(views, linesapp, configapp);
    AppCommonLogic.calculateLinesAndChildPositionapp(linesapp);

    int contentLength = 0;
    for (int i = 0, m = linesapp.size(); i < m; i++) {
      contentLength = Math.max(contentLength, linesapp.get(i).getLineLengthapp());
    }
    AppLineDefinition lastLine = linesapp.get(linesapp.size() - 1);
    // Content height is where the last line starts plus that line's thickness.
    int contentThickness = lastLine.getLineStartThicknessapp() + lastLine.getLineThicknessapp();

    // findSizeapp turns each spec's mode and size, plus the content size with padding, into this
    // view's final size; gravity then gets the final size minus the padding.
    int width = AppCommonLogic.findSizeapp(widthMode, widthSize, contentLength + paddingLength);
    int height = AppCommonLogic.findSizeapp(heightMode, heightSize, contentThickness + paddingThickness);
    AppCommonLogic.applyGravityToLines(linesapp, width - paddingLength, height - paddingThickness, configapp);

    // Fill gravity or a weight can change a child's size in the pass above; such a child is
    // measured again at the size it will be laid out with.
    for (int i = 0, m = linesapp.size(); i < m; i++) {
      List<AppViewDefinition> lineViews = linesapp.get(i).getViewsapp();
      for (int j = 0, n = lineViews.size(); j < n; j++) {
        AppViewDefinition definition = lineViews.get(j);
        View child = definition.getViewapp();
        // Children whose size did not change keep their measurement.
        if (child.getMeasuredWidth() != definition.getLengthapp() || child.getMeasuredHeight() != definition.getThicknessapp()) {
          // Math.max keeps both sizes non-negative, as MeasureSpec sizes must be.
          child.measure(MeasureSpec.makeMeasureSpec(Math.max(0, definition.getLengthapp()), MeasureSpec.EXACTLY),
              MeasureSpec.makeMeasureSpec(Math.max(0, definition.getThicknessapp()), MeasureSpec.EXACTLY));
        }
      }
    }

    setMeasuredDimension(width, height);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    // Uses linesapp from the last onMeasure; l, t, r and b are not needed because children are
    // placed relative to this view.
    for (int i = 0, m = linesapp.size(); i < m; i++) {
      AppLineDefinition line = linesapp.get(i);
      List<AppViewDefinition> lineViews = line.getViewsapp();
      for (int j = 0, n = lineViews.size(); j < n; j++) {
        AppViewDefinition definition = lineViews.get(j);
        View child = definition.getViewapp();
        LayoutParams params = (LayoutParams) child.getLayoutParams();
        // The stored starts are those of the child's box, so the leading margins are added here.
        int left = getPaddingLeft() + line.getLineStartLengthapp() + definition.getInlineStartLengthapp() + params.leftMargin;
        int top = getPaddingTop() + line.getLineStartThicknessapp() + definition.getInlineStartThicknessapp() + params.topMargin;
        child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
      }
    }
  }

  @Override
  protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
    // Returning false for any other type makes ViewGroup convert the params through
    // generateLayoutParams(ViewGroup.LayoutParams) when a child is added.
    return p instanceof LayoutParams;
  }

  @Override
  protected LayoutParams generateDefaultLayoutParams() {
    return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
  }

  @Override
  public LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new LayoutParams(getContext(), attrs);
  }

  @Override
  protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
    // MarginLayoutParams are copied with their margins, while other params get zero margins.
    if (p instanceof MarginLayoutParams) {
      return new LayoutParams((MarginLayoutParams) p);
    }
    return new LayoutParams(p);
  }

  /**
   * Margin layout params plus the child's own gravity and weight, read from the framework's
   * android:layout_gravity and android:layout_weight.
   */
  public static class LayoutParams extends MarginLayoutParams {

    /** Sorted by attribute id, as obtainStyledAttributes needs. */
    private static final int[] ATTRSapp = {android.R.attr.layout_gravity, android.R.attr.layout_weight};

    /** NO_GRAVITY means the row's default gravity is used. */
    public int gravity = Gravity.NO_GRAVITY;
    /** Negative means the default weight is used. */
    public float weight = -1;

    public LayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
      TypedArray a = context.obtainStyledAttributes(attrs, ATTRSapp);
      try {
        // Indexes 0 and 1 follow the order of ATTRSapp; absent attributes keep the defaults
        // NO_GRAVITY and -1.
        gravity = a.getInt(0, Gravity.NO_GRAVITY);
        weight = a.getFloat(1, -1);
      } finally {
        // The TypedArray is recycled even if a read throws.
        a.recycle();
      }
    }

    public LayoutParams(int width, int height) {
      super(width, height);
    }

    public LayoutParams(MarginLayoutParams source) {
      super(source);
    }

    public LayoutParams(ViewGroup.LayoutParams source) {
      super(source);
    }
  }
}
