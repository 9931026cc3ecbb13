/*
 * Collects a report made of a type index, a description, a phone contact and up to four gallery
 * images, then sends it through the repository. Picking and removing images rebuild imageItems,
 * which keeps an add-image placeholder at the end until four images are shown. reportIssue
 * validates the input and syncs the selectedImages queue with the shown images. With no images it
 * submits at once; otherwise it fetches STS credentials, uploads the pending images one by one to
 * OSS from the completion callbacks, and then submits the collected URLs. The uploading flag
 * blocks a second chain and is cleared when the chain fails or ends.
 */
package com.dramero.driver.ui.mine.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dramero.base.base.BaseViewModel
import com.dramero.base.net.Result
import com.dramero.driver.repository.bean.OssTokenBean
import com.didichuxing.doraemonkit.util.ToastUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import kotlinx.coroutines.launch
import com.alibaba.sdk.android.oss.ClientException
import unnamed.ImageEngineHolder
import unnamed.ReportItem as ImageItem
import unnamed.NetRepositoryImpl
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.OSS
import unnamed.PermissionChecker
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.alibaba.sdk.android.oss.ServiceException
import unnamed.SessionManager
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import unnamed.UploadItem
import unnamed.handleResult
import unnamed.success
import java.util.Calendar

class ReportViewModel : BaseViewModel<NetRepositoryImpl>() {


    /**
     * submitReport indexes this list with reportTypeIndex, so the order must match the index the
     * UI sets.
     */
    private val reportTypes = arrayListOf("政治敏感","内容低俗","骚扰广告","其他")

    /**
     * -1 means no type chosen; reportIssue stops there, and any other value must be a valid index
     * into reportTypes.
     */
    var reportTypeIndex: Int = -1

    // item type 1 is the "add image" placeholder, 0 is a picked image
    val imageItems = MutableLiveData<List<ImageItem>>(arrayListOf(ImageItem(1, null)))

    /**
     * Upload queue: an item whose url is empty is still pending, and a filled url marks it done,
     * which survives a retry.
     */
    private val selectedImages = ArrayList<UploadItem>()

    // Set while the photos upload: another tap then changes no queue and starts no second chain.
    // The upload callbacks clear it on their own thread.
    @Volatile
    private var uploading = false

    fun selectImage(activity: FragmentActivity){
        PermissionChecker.requestPermissions(activity){
                allGranted,_,_->
            if (allGranted){
                // Counts the real images so the picker allows only the rest, e.g. 3 shown images
                // allow 1 more.
                val selectedNum = imageItems.value!!.count { it.itemType == 0 }
                PictureSelector.create(activity)
                    .openGallery(1)
                    .setImageEngine(ImageEngineHolder.getEngine())
                    .setMaxSelectNum(4 - selectedNum)
                    .forResult(object:OnResultCallbackListener<LocalMedia>{
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            val mapToMutableList = result?.map {
                                ImageItem(0, it.realPath)
                            }?.toMutableList()
                            // A cancelled or empty pick leaves the list unchanged.
                            if (mapToMutableList.isNullOrEmpty()) return
                            // New picks go in front, so the placeholder stays last; e.g. 2 shown +
                            // placeholder + 2 new gives 5 entries, and the placeholder is dropped.
                            mapToMutableList.addAll(imageItems.value!!)
                            // the placeholder goes away once the image limit is reached
                            if (mapToMutableList.size >= 5) {
                                mapToMutableList.removeIf { it.itemType == 1 }
                            }
                            imageItems.value = mapToMutableList
                        }

                        override fun onCancel() {
                        }

                    })
            }
        }
    }

    fun isValidPhone(phone: String): Boolean {
        // Strips spaces and hyphens, then accepts an optional 86 or +86 prefix and an 11-digit
        // number starting with 1 and then 3–9, e.g. "+86 138-0000-0000".
        val str = phone.replace("\\s|-".toRegex(), "")
        val regex = "^(\\+?86)?1[3-9]\\d{9}\$"
        return str.matches(regex.toRegex())
    }

    fun reportIssue(activity: FragmentActivity,reportDesc: String, reportConcat: String){
        if(reportTypeIndex == -1){
            ToastUtils.showShort("请选择举报类型")
            return
        }
        if (reportDesc.isEmpty()) {
            ToastUtils.showShort("请填写详细描述举报理由")
            return
        }
        if (!isValidPhone(reportConcat)) {
            ToastUtils.showShort("请填写合法联系方式")
            return
        }
        // A tap during an upload is ignored without a toast.
        if (uploading) return
        // A retry keeps the images already uploaded and queues only new picks; removed ones leave.
        val picked = imageItems.value!!.filter { it.itemType == 0 }
        // With queue A (uploaded) and B and shown images A and C, B is dropped and C is added with
        // an empty url, so only C uploads.
        selectedImages.removeAll { s -> picked.none { it.path == s.path } }
        picked.filter { p -> selectedImages.none { it.path == p.path } }.forEach {
            selectedImages.add(UploadItem(it.path,""))
        }
        // No images means uploading is never set and the report goes out directly.
        if(selectedImages.isEmpty()){
            //只提交reportIssue
            submitReport(activity,reportDesc,reportConcat)
        }else{
            uploading = true
            startUpload(activity,reportDesc,reportConcat)
        }
    }

    fun removeImage(entity: ImageItem) {
        val collect = imageItems.value!!.filter {
            it.path != entity.path
        }.toMutableList()
        // If the list was full, no placeholder is last, so one is appended to allow picking again.
        if (collect.lastOrNull()?.itemType != 1) {
            collect.add(ImageItem(1, null))
        }
        imageItems.value = collect
    }

    /**
     * 上传获取临时的sts相关数据
     */
    private fun startUpload(activity: FragmentActivity, desc: String, concat: String) {
        viewModelScope.launch {
            repository.run {
                val params = hashMapOf<String, Any>()
                val result = doCommonGetPutObjectSts(params)
                success(result){
                    val endpoint = it?.endpoint ?: ""
                    val accessKeyId = it?.accessKeyId ?: ""
                    val accessKeySecret = it?.accessKeySecret ?: ""
                    val securityToken = it?.securityToken ?: ""
                    val stsCredentials = OSSStsTokenCredentialProvider(accessKeyId,accessKeySecret, securityToken)
                    val ossClient= OSSClient(activity, endpoint, stsCredentials)
                    // The first upload starts here, and each success callback starts the next one.
                    uploadPendingImages(ossClient,it!!,activity,desc, concat)
                }
            }.also {
                // A failed credential call clears the flag so the user can tap again; handleResult
                // reports the outcome.
                if (it !is Result.Success) uploading = false
                handleResult(it)
            }
        }
    }

    //上传图片
    private fun uploadPendingImages(uploader: OSS,bean: OssTokenBean,activity: FragmentActivity,desc: String, concat: String){
        val bo = findPendingImage()
        if (bo != null) {
            // The object key is built from the user id and the current time in milliseconds.
            val fileName = "uyim/${SessionManager.instance.userId}_report_${Calendar.getInstance().timeInMillis}.jpg"
            uploader.asyncPutObject(PutObjectRequest(bean.bucketName,fileName,bo.path),
                object : OSSCompletedCallback<PutObjectRequest,PutObjectResult> {
                    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                        // Filling the url takes this item out of findPendingImage, so the
                        // recursive call moves to the next pending one.
                        bo.url = "${bean.cname?:""}/$fileName"
                        uploadPendingImages(uploader,bean,activity,desc,concat)
                    }
                    override fun onFailure(request: PutObjectRequest?, e1: ClientException?, e2: ServiceException?) {
                        // The chain stops here; items already uploaded keep their url, so a retry
                        // sends only the rest.
                        uploading = false
                        ToastUtils.showShort("上传图片失败")
                    }
                })
        }else{
            val imgUrls = arrayListOf<String>()
            for (selectedImage in selectedImages) {
                // Only items with a non-empty url are sent.
                if(selectedImage.url?.isNotEmpty() == true){
                    imgUrls.add(selectedImage.url!!)
                }
            }
            uploading = false
            submitReport(activity,desc,concat,imgUrls)
        }
    }

    private fun submitReport(activity: FragmentActivity, desc: String, concat: String,images: List<String>?=null){
        viewModelScope.launch {
            repository.run {
                val params = hashMapOf<String, Any>()
                params["contact"] = concat
                params["desc"] = desc
                if (!images.isNullOrEmpty()) {
                    // joinToString uses its default ", " separator, so all URLs go in one field.
                    params["imgUrl"] = images.joinToString()
                }
                params["type"] = reportTypes[reportTypeIndex]
                val result = doReport(params)
                success(result){
                    //举报成功
                    ToastUtils.showShort("尊敬的用户，非常感谢您的反馈！我们的客服将在三天内，于工作日9:00-18:30的上班时间联系您，敬请留意。")
                    // Closes the screen once the report succeeds.
                    activity.finish()
                }
            }.also {
                handleResult(it)
            }
        }
    }

    private fun findPendingImage(): UploadItem? {
        // An item with a null url does not count as pending, because only an empty, non-null url
        // matches.
        return selectedImages.firstOrNull { it.url?.isEmpty() == true }
    }
}
