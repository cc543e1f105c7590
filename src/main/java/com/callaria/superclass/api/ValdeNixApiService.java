/*
 * Declares Retrofit HTTP calls for login, teacher share data, dyeing records, file upload and
 * course catalog, each returning an RxJava Observable of a Result-wrapped body; a Retrofit
 * instance builds the implementation, and a request is sent only when someone subscribes.
 */
package com.callaria.superclass.api;

import androidx.annotation.NonNull;

import com.callaria.superclass.base.dyeingrecord.DyeingRecordInfo;
import com.callaria.superclass.common.account.UserProfile;
import com.callaria.superclass.courser.common.network.bean.CourseCatalogData;
import com.callaria.superclass.model.UploadFileResult;
import com.callaria.superclass.network.retrofit.Result;
import com.callaria.superclass.ui.teacher.model.TeacherShareData;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ValdeNixApiService {

    @FormUrlEncoded
    @POST("/v1/user/weixin/login")
    Observable<Result<UserProfile>> loginByWechat(@Field("weixinCode") String weixincode, @Field("deviceName") String deviceName, @Field("packageFrom") String packageFrom);

    @GET("/teacher/share")
    Observable<Result<TeacherShareData>> getTeacherShareData(@Query("teacherNumber") String teacherNumber);

    /**
     * Unlike the other paths, this one has no leading slash, so Retrofit resolves it against the
     * base URL's path instead of the host root.
     */
    @GET("dyeing/listDyeingRecord")
    Observable<Result<DyeingRecordInfo>> getApiDyeing();

    @Multipart
    @POST("/v1/storage/upload")
    Observable<Result<UploadFileResult>> uploadFile(@Part @NonNull MultipartBody.Part part, @QueryMap @NonNull Map<String, Object> params);

    @GET("/renewal/courseCatalog")
    Observable<Result<CourseCatalogData>> getCourseCatalog(@Query("activityNumber")String activityNumber);
}
