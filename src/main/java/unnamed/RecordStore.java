package unnamed;

import java.util.List;

public interface RecordStore {

    // 插入一条 key-记录
    void insert(String key, MapPoint record);

    // 更新一条 key-记录
    void update(String key, MapPoint record);

    // 根据 key 查询一条记录
    MapPoint get(String key);

    // 查询所有记录
    List<MapPoint> getAll();

    // 删除所有记录
    void clear();
}
