package unnamed;

/**
 * {@link SingletonHolder} 持有的共享实例
 */
public class SharedInstance {
}
