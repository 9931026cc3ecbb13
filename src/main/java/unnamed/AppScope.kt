package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** 应用级协程作用域，随进程存在 */
val appScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
