package unnamed;

/** 数据仓库的标记接口，BaseViewModel 的仓库类型都实现它 */
public interface Repository {
}
