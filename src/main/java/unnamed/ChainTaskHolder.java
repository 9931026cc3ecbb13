package unnamed;

public final class ChainTaskHolder {

    private final ChainContext pb;

    private final ChainTask chainTask;

    public ChainTaskHolder(ChainContext pb, ChainTask chainTask) {
        Checks.checkNotNull(pb, "");
        Checks.checkNotNull(chainTask, "chainTask");
        this.pb = pb;
        this.chainTask = chainTask;
    }


}
