/*
 * Declares how to build a load-more helper for a given quick adapter.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface AdapterModuleProvider {

    /** 创建加载更多模块。 */
    LoadMoreHelper createLoadMoreModule(BaseQuickAdapter<?, ?> adapter);
}
