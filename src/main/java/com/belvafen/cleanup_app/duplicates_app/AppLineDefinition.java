/*
 * Gathers the children placed on one row of a flow layout and keeps running totals for the row:
 * its length (the sum of the children plus their margins) and its thickness (the largest child
 * plus its margins). A caller asks canFitapp before each addViewapp to decide whether to start a
 * new line. The layout then stores the line's start position through the setters.
 */
package com.belvafen.cleanup_app.duplicates_app;

import java.util.ArrayList;
import java.util.List;

/**
 * One line (row) of an AppFlowLayout. Its length is the sum of its children's boxes, margins
 * included, and its thickness is that of its thickest child box.
 */
public class AppLineDefinition {

  private final AppConfigDefinition configapp;
  private final List<AppViewDefinition> viewsapp = new ArrayList<AppViewDefinition>();

  /**
   * Only grows as children are added, unless setLengthapp overwrites it. A later addViewapp adds
   * onto the overwritten value.
   */
  private int lineLengthapp;
  private int lineThicknessapp;
  private int lineStartLengthapp;
  private int lineStartThicknessapp;

  public AppLineDefinition(AppConfigDefinition config) {
    this.configapp = config;
  }

  public void addViewapp(AppViewDefinition child) {
    addViewapp(viewsapp.size(), child);
  }

  public void addViewapp(int index, AppViewDefinition child) {
    viewsapp.add(index, child);
    // The child is counted no matter where it is inserted. Children 100 wide with 16 margin and 50
    // wide with 8 margin give 174.
    lineLengthapp = lineLengthapp + child.getLengthapp() + child.getSpacingLengthapp();
    lineThicknessapp = Math.max(lineThicknessapp, child.getThicknessapp() + child.getSpacingThicknessapp());
  }

  /**
   * An empty line takes any child, even one longer than the line, so a child is never left
   * without a line.
   */
  public boolean canFitapp(AppViewDefinition child) {
    if (viewsapp.isEmpty()) {
      return true;
    }
    // With a maximum of 200 and a line of 174, a child of 30 with no margins needs 204 and is
    // refused.
    return lineLengthapp + child.getLengthapp() + child.getSpacingLengthapp() <= configapp.getMaxLengthapp();
  }

  public List<AppViewDefinition> getViewsapp() {
    return viewsapp;
  }

  public int getLineLengthapp() {
    return lineLengthapp;
  }

  public int getLineThicknessapp() {
    return lineThicknessapp;
  }

  public void setLengthapp(int length) {
    this.lineLengthapp = length;
  }

  public void setThicknessapp(int thickness) {
    this.lineThicknessapp = thickness;
  }

  public int getLineStartLengthapp() {
    return lineStartLengthapp;
  }

  public void setLineStartLengthapp(int lineStartLength) {
    this.lineStartLengthapp = lineStartLength;
  }

  public int getLineStartThicknessapp() {
    return lineStartThicknessapp;
  }

  public void setLineStartThicknessapp(int lineStartThickness) {
    this.lineStartThicknessapp = lineStartThickness;
  }
}
