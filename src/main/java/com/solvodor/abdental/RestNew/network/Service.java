/*
 * Declares the app's REST calls for Retrofit, each as one request whose path is resolved against
 * the base URL of the Retrofit instance that creates this interface. Login and signup post form
 * fields and return a UserResponse. The list calls are GETs that identify the caller through token
 * and clinicId headers. Upload and booking post with the token header. Each method returns a Call,
 * which sends nothing until it is executed or enqueued.
 */
package com.solvodor.abdental.RestNew.network;

import com.solvodor.abdental.RestNew.model.AppointmentList;
import com.solvodor.abdental.RestNew.model.DataResponse;
import com.solvodor.abdental.RestNew.model.DoctorsList;
import com.solvodor.abdental.RestNew.model.EMRList;
import com.solvodor.abdental.RestNew.model.PrescriptionList;
import com.solvodor.abdental.RestNew.model.TestimonialList;
import com.solvodor.abdental.RestNew.model.UserResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface Service {

    /**
     * The credentials and clinicId go as form fields in the body, with no token header.
     */
    @FormUrlEncoded
    @POST("login.json")
    Call<UserResponse> login(@Field("username") String username,
                             @Field("password") String password,
                             @Field("clinicId") String clinicId
    );

    /**
     * The role and clinicId strings are sent exactly as the caller passes them.
     */
    @FormUrlEncoded
    @POST("signup.json")
    Call<UserResponse> signup(@Field("fname") String fname,
                              @Field("lname") String lname,
                              @Field("mobile") String mobile,
                              @Field("username") String username,
                              @Field("password") String password,
                              @Field("role") String role,
                              @Field("clinicId") String clinicId
    );

    /**
     * This call and the four GETs after it send token and clinicId as HTTP headers, not query
     * parameters, so they differ only in path and in the model class the response body is
     * converted to.
     */
    @GET("clinic_doctorList.json")
    Call<DoctorsList> doctorList(@Header("token") String token,
                                 @Header("clinicId") String clinicId
    );

    @GET("viewappointments.json")
    Call<AppointmentList> apointmentList(@Header("token") String token,
                                         @Header("clinicId") String clinicId
    );

    @GET("prescriptionlist.json")
    Call<PrescriptionList> prescriptionList(@Header("token") String token,
                                            @Header("clinicId") String clinicId
    );

    @GET("clinic_testimonials.json")
    Call<TestimonialList> testimonialList(@Header("token") String token,
                                          @Header("clinicId") String clinicId
    );

    @GET("view_emr_of_patient.json")
    Call<EMRList> emrList(@Header("token") String token,
                          @Header("clinicId") String clinicId
    );

    /**
     * clinicId is sent twice here, once as a header and once as a part named clinicId. The file
     * part has no name in its annotation, so its name and filename come from the
     * MultipartBody.Part the caller builds.
     */
    @Multipart
    @POST("emr_upload_by_patients.json")
    Call<DataResponse> uploadEMR(@Header("token") String token,
                                 @Header("clinicId") String clinicId,
                                 @Part("appointment_id") RequestBody appointmentId,
                                 @Part("clinicId") RequestBody clinicIds,
                                 @Part MultipartBody.Part emrFile
    );

    /**
     * Unlike the list calls, clinicId travels as a form field and only the token is a header.
     * Date, time slot, status and type are sent as given, so the caller must supply the format the
     * server expects.
     */
    @FormUrlEncoded
    @POST("bookappointment.json")
    Call<DataResponse> bookAppointment(@Header("token") String token,
                                       @Field("doctor_id") String doctor_id,
                                       @Field("clinicId") String clinicid,
                                       @Field("date_app") String date,
                                       @Field("time_slot") String timeSlot,
                                       @Field("ap_status") String status,
                                       @Field("ap_type") String type
    );
}
