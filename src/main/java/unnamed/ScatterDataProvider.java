/*
 * Chart interface that adds access to the chart's scatter data.
 */
package unnamed;

public interface ScatterDataProvider extends ChartInterface {
    ScatterData getScatterData();
}
