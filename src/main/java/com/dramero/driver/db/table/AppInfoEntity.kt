package com.dramero.driver.db.table

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep // 防止混淆, 在bean上添加Keep
@Entity(tableName = "app_info_table")
data class AppInfoEntity(
    @ColumnInfo(name = "name") var name: String,
    @ColumnInfo(name = "icon") var icon: String,
    @ColumnInfo(name = "packName") var packName: String,
    var isAdd: Boolean
) {
    /**
     * Left at 0, Room assigns the next id on insert.
     */
    @PrimaryKey(autoGenerate = true)// 设置主键 并自增
    @ColumnInfo(name = "id")// 对应表格中名字为"id"的一列
    var id: Int = 0
}
