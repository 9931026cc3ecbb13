/*
 * Runs a keyword tip query on a background task and posts the outcome to the main handler in a
 * message that carries the listener. The listener is read when the task runs, so it should be set
 * before searchAsync. queryTips rejects a null query or an empty keyword with an exception, and
 * that exception's error code is sent in place of a result.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.amap.api.navi.model.search.Tip;

import java.util.ArrayList;

public final class TipSearcher {
    private SearchListeners.TipListener listener;
    
    private Context context;
    
    private TipQuery query;

    public TipSearcher(Context context, TipQuery tipQuery) {
        // Only the application context is kept, so this object does not hold on to an activity; a
        // null context throws NullPointerException here.
        this.context = context.getApplicationContext();
        this.query = tipQuery;
    }
    
    private ArrayList<Tip> queryTips(TipQuery tipQuery)
            throws AmapException {
        if (tipQuery == null || TextUtils.isEmpty(tipQuery.getKeyword())) {
            throw new AmapException("无效的参数 - IllegalArgumentException");
        }
        return (ArrayList) new TipSearchOperation(this.context, tipQuery).search();
    }
    
    public final void searchAsync() {
        // Runs the query on a worker task and always posts the result or error code to the handler
        com.amap.api.col._3nsl.cEUaF.bWQS().WJI(new com.amap.api.col._3nsl.v09qbrW7F() {
            @Override
            public void runTask() {
                try {
                    Message message = MainHandler.getHandler().obtainMessage();
                    // what is fixed at 51 for the handler; arg1 is set to 1000 when the query
                    // returns, or to the caught exception's error code, and the list travels in
                    // the bundle under "result".
                    message.what = 51;
                    message.obj = TipSearcher.this.listener;
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("result", TipSearcher.this.queryTips(TipSearcher.this.query));
                        message.setData(bundle);
                        message.arg1 = 1000;
                    } catch (AmapException e) {
                        message.arg1 = e.getErrorCode();
                    } finally {
                        // Sent in finally, so a message goes out whatever queryTips throws; for
                        // exceptions not caught above, arg1 keeps its default and the outer catch
                        // prints the stack trace.
                        MainHandler.getHandler().sendMessage(message);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public final void setListener(SearchListeners.TipListener listener) {
        this.listener = listener;
    }
}
