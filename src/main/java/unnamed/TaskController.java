/*
 * Contract for a task over a path list, exposing its state, result, request and finish.
 */
package unnamed;

import java.util.List;

public interface TaskController {
    TaskInfo getState();

    void submit(List<String> pathList);

    ChainTaskHolder getResult();

    void finish();

    void request();
}
