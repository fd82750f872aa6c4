package com.torritor.sellers.http;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

/**
 * Retrofit 接口
 */
public interface ApiService {

    /**
     * GET 请求，返回原始字符串
     */
    @GET
    Observable<String> fetchText(@Url String url);

    /**
     * POST 登录
     */
    @POST
    @FormUrlEncoded
    Observable<String> postLogin(@retrofit2.http.Url String url, @Field("user_name") String account, @Field("password") String password);

    /**
     * MultipartBody 上传文件
     */
    @POST
    @Multipart
    Observable<String> uploadParts(@Url String url, @Part List<MultipartBody.Part> parts);

    /**
     * POST 表单参数
     */
    @POST
    @FormUrlEncoded
    Observable<String> postForm(@Url String url, @FieldMap Map<String, String> params);

    /**
     * GET 请求，返回原始字符串（用于版本信息）
     */
    @GET
    Observable<String> fetchRaw(@Url String url);

    /**
     * 下载文件流
     */
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);
}
