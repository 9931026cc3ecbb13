/*
 * Task with no behaviour beyond BaseTask, queued by AppInfoFacade.init.
 */
package unnamed;

public final class InitTask extends BaseTask {
    InitTask() {
    }
}
