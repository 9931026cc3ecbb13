package unnamed;

/**
 * {@link RecordStore} 按 key 保存的地图点
 */
public class MapPoint {
}
