// Stand-in for MPAndroidChart 2.x com.github.mikephil.charting.components.Legend (drawn as one row under the chart).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
