/*
 * Places child views in a wrapping line layout, using AppLineDefinition and AppViewDefinition
 * records tuned by an AppConfigDefinition. fillLinesapp splits the children into lines first.
 * calculateLinesAndChildPositionapp then gives each line a start along the thickness axis and each
 * child a start along the line. applyGravityToLines spreads leftover thickness between lines and
 * applies Gravity to each line and, through applyGravityToLine, to each child. The gravity passes
 * add offsets to starts set by the position pass, so that pass must run before them. findSizeapp
 * separately resolves a size from a measure spec.
 */
package com.belvafen.cleanup_app.duplicates_app;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;

import java.util.List;

public class AppCommonLogic {

  /**
   * Orientation codes compared with getOrientationapp. Under RTL, VERTICALapp reverses line order
   * and swaps gravity axes, while HORIZONTALapp reverses child order within each line.
   */
  public static final int HORIZONTALapp = 0;
  public static final int VERTICALapp = 1;

  public static void calculateLinesAndChildPositionapp(List<AppLineDefinition> lines) {
    int lineStartThickness = 0;
    for (int i = 0, m = lines.size(); i < m; i++) {
      AppLineDefinition line = lines.get(i);
      line.setLineStartThicknessapp(lineStartThickness);
      lineStartThickness = lineStartThickness + line.getLineThicknessapp();
      int inlineStartLength = 0;
      List<AppViewDefinition> views = line.getViewsapp();
      for (int j = 0, n = views.size(); j < n; j++) {
        AppViewDefinition child = views.get(j);
        child.setInlineStartLengthapp(inlineStartLength);
        inlineStartLength = inlineStartLength + (child.getLengthapp() + child.getSpacingLengthapp());
      }
    }
  }

  public static void applyGravityToLines(List<AppLineDefinition> lines, int realControlLength, int realControlThickness, AppConfigDefinition configDefinition) {
    int spaceThickness = 0;
    int noOfLines = lines.size();
    if (noOfLines <= 0) {
      return;
    }
    AppLineDefinition lastLine = lines.get(noOfLines - 1);
    // This is the free thickness after the last line's end, clamped to 0 so an overflowing layout
    // gets no negative gaps. For example, a control 100 thick whose last line starts at 30 and is
    // 40 thick leaves 30.
    spaceThickness = realControlThickness - (lastLine.getLineThicknessapp() + lastLine.getLineStartThicknessapp());
    spaceThickness = spaceThickness < 0 ? 0 : spaceThickness;

    int lineStartThickness = 0;
    for (int i = 0, m = noOfLines; i < m; i++) {
      AppLineDefinition line = lines.get(i);
      // Passing null makes every line use the config's default gravity.
      int gravity = getGravity(null, configDefinition);
      int lineGap = 1;
      // The division is on ints, so the rounding has no effect. For example, 31 free units over 2
      // lines gives a gap of 15 for each line.
      lineGap = Math.round((lineGap * spaceThickness) / noOfLines);
      int lineLength = line.getLineLengthapp();
      int lineThickness = line.getLineThicknessapp();
      Rect boundingRect = new Rect();
      // The rect starts at the sum of earlier gaps only. rect.top is therefore that sum plus any
      // gravity offset, and it is added to the start already set by
      // calculateLinesAndChildPositionapp.
      boundingRect.top = lineStartThickness;
      boundingRect.left = 0;
      boundingRect.right = realControlLength;
      boundingRect.bottom = lineThickness + lineGap + lineStartThickness;
      //apply gravity to line
      Rect rect = new Rect();
      Gravity.apply(gravity, lineLength, lineThickness, boundingRect, rect);
      lineStartThickness = lineStartThickness + lineGap;
      line.setLineStartLengthapp(line.getLineStartLengthapp() + rect.left);
      line.setLineStartThicknessapp(line.getLineStartThicknessapp() + rect.top);
      line.setLengthapp(rect.width());
      line.setThicknessapp(rect.height());
      //apply gravity to children on line
      applyGravityToLine(line, configDefinition);
    }
  }

  /**
   * Returns early for an empty line, which also keeps the remainingLength / size split from
   * dividing by zero.
   */
  public static void applyGravityToLine(AppLineDefinition line, AppConfigDefinition configDefinition) {
    List<AppViewDefinition> views = line.getViewsapp();
    int size = views.size();
    if (size <= 0) return;
    float totalWeight = 0;
    for (int i = 0; i < size; i++) {
      AppViewDefinition child = views.get(i);
      float weight = getWeight(child, configDefinition);
      totalWeight += weight;
    }
    AppViewDefinition lastChild = views.get(size - 1);
    int remainingLength = line.getLineLengthapp() - (lastChild.getLengthapp() + lastChild.getSpacingLengthapp() + lastChild.getInlineStartLengthapp());

    int inlineStartLength = 0;
    for (int i = 0; i < size; i++) {
      AppViewDefinition child = views.get(i);
      float weight = getWeight(child, configDefinition);
      int gravity = getGravity(child, configDefinition);
      // With all weights 0, the space is split evenly with int division; otherwise each child gets
      // a share by weight. For example, 30 units with weights 1 and 2 gives extras of 10 and 20.
      int extra = totalWeight == 0 ? remainingLength / size : Math.round((remainingLength * weight) / totalWeight);
      int length = child.getLengthapp() + child.getSpacingLengthapp();
      int thickness = child.getThicknessapp() + child.getSpacingThicknessapp();
      Rect boundingRect = new Rect();
      boundingRect.top = 0;
      boundingRect.left = inlineStartLength;
      boundingRect.right = length + extra + inlineStartLength;
      boundingRect.bottom = line.getLineThicknessapp();
      Rect rect = new Rect();
      Gravity.apply(gravity, length, thickness, boundingRect, rect);
      inlineStartLength = inlineStartLength + extra;
      // As with lines, the rect left sums only earlier extras. Adding the child's existing start
      // places it after its predecessors plus its own gravity offset.
      child.setInlineStartLengthapp(rect.left + child.getInlineStartLengthapp());
      child.setInlineStartThicknessapp(rect.top);
      child.setLengthapp(rect.width() - child.getSpacingLengthapp());
      child.setThicknessapp(rect.height() - child.getSpacingThicknessapp());
    }
  }

  /**
   * AT_MOST caps the desired size, so AT_MOST 200 with a desired 250 gives 200. EXACTLY ignores
   * the desired size, and UNSPECIFIED or any other mode returns it unchanged.
   */
  public static int findSizeapp(int measureSpecMode, int measureSpecSize, int desiredSize) {
    int result = desiredSize;
    switch (measureSpecMode) {
      case View.MeasureSpec.AT_MOST:
        result = Math.min(desiredSize, measureSpecSize);
        break;
      case View.MeasureSpec.EXACTLY:
        result = measureSpecSize;
        break;
      case View.MeasureSpec.UNSPECIFIED:
        result = desiredSize;
        break;
    }
    return result;
  }

  /**
   * Uses the child's own weight only when one was specified, otherwise the config default.
   */
  private static float getWeight(AppViewDefinition viewDefinition, AppConfigDefinition configDefinition) {
    boolean weightSpecified = viewDefinition.weightSpecifiedapp();
    if (weightSpecified) {
      return viewDefinition.getWeightapp();
    }
    return configDefinition.getWeightDefaultapp();
  }

  /**
   * A null viewDefinition, as used for whole lines, takes the config gravity. Both the chosen and
   * the default gravity pass through getGravityFromRelativeapp before being combined.
   */
  private static int getGravity(AppViewDefinition viewDefinition, AppConfigDefinition configDefinition) {
    int defaultGravity = configDefinition.getGravityapp();

    int gravity = (null != viewDefinition && viewDefinition.gravitySpecifiedapp()) ? viewDefinition.getGravityapp() : defaultGravity;
    gravity = getGravityFromRelativeapp(gravity, configDefinition);
    defaultGravity = getGravityFromRelativeapp(defaultGravity, configDefinition);

    // An axis left unset is filled from the default first, and then from LEFT or TOP, so the
    // returned value always has both axes set.
    if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == 0) {
      gravity = gravity | (Gravity.HORIZONTAL_GRAVITY_MASK & defaultGravity);
    }
    if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == 0) {
      gravity = gravity | (Gravity.VERTICAL_GRAVITY_MASK & defaultGravity);
    }
    if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == 0) {
      gravity = gravity | Gravity.LEFT;
    }
    if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == 0) {
      gravity = gravity | Gravity.TOP;
    }
    return gravity;
  }

  /**
   * For VERTICALapp the axis swap applies only when no relative flag is set. The RTL mapping below
   * applies only when the relative flag is set.
   */
  public static int getGravityFromRelativeapp(int gravity, AppConfigDefinition configDefinition) {
    int orientation = configDefinition.getOrientationapp();
    final boolean rtl = configDefinition.getLayoutDirectionapp() == View.LAYOUT_DIRECTION_RTL;
    if (orientation == VERTICALapp && (gravity & Gravity.RELATIVE_LAYOUT_DIRECTION) == 0) {
      // swap the horizontal and vertical gravity bits for vertical layouts
      gravity = ((gravity & Gravity.VERTICAL_GRAVITY_MASK) >> Gravity.AXIS_Y_SHIFT << Gravity.AXIS_X_SHIFT)
          | ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) >> Gravity.AXIS_X_SHIFT << Gravity.AXIS_Y_SHIFT);
    }
    // Gravity.START includes the LEFT bits and becomes RIGHT, while END becomes LEFT. The returned
    // flags hold no vertical bits, so getGravity fills that axis afterwards.
    if (rtl && (gravity & Gravity.RELATIVE_LAYOUT_DIRECTION) != 0) {
      // mirror relative start/end gravity to absolute right/left
      int flags = 0;
      if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
        flags |= Gravity.RIGHT;
      }
      if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) {
        flags |= Gravity.LEFT;
      }
      return flags;
    }
    return gravity;
  }

  /**
   * An empty first line is always added, so lines is never empty after this call, even with no
   * children. Lines are only appended, so lines should be empty on entry.
   */
  public static void fillLinesapp(List<AppViewDefinition> children, List<AppLineDefinition> lines, AppConfigDefinition configDefinition) {
    AppLineDefinition line = new AppLineDefinition(configDefinition);
    lines.add(line);
    for (int i = 0, m = children.size(); i < m; i++) {
      AppViewDefinition child = children.get(i);
      // canFitapp is consulted only when isCheckCanFitapp is on. Otherwise only isNewLineapp
      // starts a new line.
      boolean newLine = child.isNewLineapp() || (configDefinition.isCheckCanFitapp() && !line.canFitapp(child));
      if (newLine) {
        line = new AppLineDefinition(configDefinition);
        if (configDefinition.getOrientationapp() == VERTICALapp && configDefinition.getLayoutDirectionapp() == View.LAYOUT_DIRECTION_RTL) {
          // Under vertical RTL each new line goes to the front. For example, lines A, B and C
          // created in that order end up as C, B, A.
          lines.add(0, line);
        } else {
          lines.add(line);
        }
      }
      if (configDefinition.getOrientationapp() == HORIZONTALapp && configDefinition.getLayoutDirectionapp() == View.LAYOUT_DIRECTION_RTL) {
        // Under horizontal RTL each child goes to the front of its line, reversing the order of
        // the children within that line.
        line.addViewapp(0, child);
      } else {
        line.addViewapp(child);
      }
    }
  }

}
