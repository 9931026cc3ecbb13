/*
 * Each call reads and parses the whole asset file with Gson, then publishes one category's list
 * through LiveData for observers.
 */
package com.dramero.driver.ui.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dramero.base.base.BaseViewModel
import com.dramero.driver.repository.bean.CMKnowledgeBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import unnamed.AssetReader
import unnamed.NetRepositoryImpl

/**
 * 汽车知识：问答随应用打包在 assets/json/car_knowledge.json，按分类 id（"0".."6"）分组
 */
class CarKnowlegessFragmetViewModel : BaseViewModel<NetRepositoryImpl>() {

    private val _knowledgeList = MutableLiveData<List<CMKnowledgeBean>>()

    val knowledgeList: LiveData<List<CMKnowledgeBean>> get() = _knowledgeList

    /**
     * 读出一个分类的问答；没有的分类给空列表
     */
    fun loadKnowledge(categoryId: Int) {
        // The TypeToken subclass keeps the generic map type, so Gson builds CMKnowledgeBean lists
        // rather than raw maps.
        val type = object : TypeToken<Map<String, List<CMKnowledgeBean>>>() {}.type
        val all: Map<String, List<CMKnowledgeBean>> = Gson().fromJson(AssetReader.readText(KNOWLEDGE_FILE), type)
        // Id 3 is looked up as key "3"; LiveData.value must be set on the main thread.
        _knowledgeList.value = all[categoryId.toString()] ?: listOf()
    }

    companion object {
        private const val KNOWLEDGE_FILE = "json/car_knowledge.json"
    }
}
