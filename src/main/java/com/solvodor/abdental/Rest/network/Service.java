/*
 * Declares the HTTP endpoints the app calls, as a Retrofit interface whose implementation Retrofit
 * generates at runtime. Each method returns an unstarted Call that the caller must execute or
 * enqueue, and the response body is converted into the declared model type. The group above the
 * divider uses paths ending in .json with snake_case or bracketed keys, while the group below it
 * uses plain resource paths with camelCase fields. Form methods send their @Field values
 * URL-encoded in the body, multipart methods send named text parts plus a file part, and @Path and
 * @Query values go into the URL.
 */
package com.solvodor.abdental.Rest.network;

import com.solvodor.abdental.Rest.model.AppointmentList;
import com.solvodor.abdental.Rest.model.Authentication;
import com.solvodor.abdental.Rest.model.BookAppointment;
import com.solvodor.abdental.Rest.model.ChangePassword;
import com.solvodor.abdental.Rest.model.ClinicList;
import com.solvodor.abdental.Rest.model.DoctorsList;
import com.solvodor.abdental.Rest.model.HealthRecord;
import com.solvodor.abdental.Rest.model.RecordList;
import com.solvodor.abdental.Rest.model.TestimonialList;
import com.solvodor.abdental.Rest.model.UploadRecord;
import com.solvodor.abdental.entities.Message;
import com.solvodor.abdental.entities.appointments.AppointmentModel;
import com.solvodor.abdental.entities.emr.PatientEMRModel;
import com.solvodor.abdental.entities.profile.ProfileModel;
import com.solvodor.abdental.entities.testimonials.TestimonialsModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paths are relative, so each one is resolved against the base URL of the Retrofit instance that
 * creates this interface.
 */
public interface Service {

    /**
     * The email argument is sent under the form key "username", not "email"; the other five keys
     * match their parameter names.
     */
    @FormUrlEncoded
    @POST("signup.json")
    Call<ProfileModel> register(@Field("fname") String fname,
                                @Field("lname") String lname,
                                @Field("mobile") String mobile,
                                @Field("username") String email,
                                @Field("password") String password,
                                @Field("role") String role);
    /**
     * The bracketed keys are sent as the form field names themselves, URL-encoded in the body,
     * e.g. data[UserData][username]=value.
     */
    @FormUrlEncoded
    @POST("login21.json")
    Call<ProfileModel> login(@Field("data[UserData][username]") String username,
                             @Field("data[UserData][password]") String password);


    /**
     * The int id is written as its decimal string into the path, so id 42 requests
     * profilefindbyid/42.json.
     */
    @GET("profilefindbyid/{patient_id}.json")
    Call<ProfileModel> getProfileDetails(@Path("patient_id") int id);

    /**
     * Sends the same URL and query as recordListByType; the two differ only in the type the
     * response body is converted into.
     */
    @GET("public/record")
    Call<HealthRecord> getHealthRecord(@Query("record_type_id") int record_type_id);

    @GET("public/record")
    Call<ClinicList> recordListByType(@Query("record_type_id") int record_type_id);


    @GET("public/doctor/all")
    Call<DoctorsList> doctorAll();

    @GET("view_emr_of_patient/{patient_id}.json")
    Call<PatientEMRModel> emrRecords(@Path("patient_id") int id);

    /**
     * doctor_id replaces the placeholder, so 7 requests testimonialsofdoctor/7.json.
     */
    @GET("testimonialsofdoctor/{doctor_id}.json")
    Call<TestimonialsModel> testimonialsOfDoctor(@Path("doctor_id") int doctor_id);

    @GET("public/clinic/all")
    Call<ClinicList> clinicAll();

    /**
     * doctor_id and que_no are ints written as decimal strings in the form body, while clinic_id
     * is already a String.
     */
    @FormUrlEncoded
    @POST("bookappointment.json")
    Call<Message> bookAppointment(@Field("doctor_id") int doctor_id,
                                  @Field("date_app") String date_app,
                                  @Field("time_slot") String time_slot,
                                  @Field("ap_status") String ap_status,
                                  @Field("ap_type") String ap_type,
                                  @Field("que_no") int que_no,
                                  @Field("clinic_id") String clinic_id);

    /**
     * Unlike the other paths above the divider, this one sits under public/abdental and has no
     * .json suffix.
     */
    @FormUrlEncoded
    @POST("public/abdental/changepass")
    Call<ChangePassword> changePass(@Field("email") String email, @Field("current_pass") String current_pass, @Field("new_pass") String new_pass);

    /**
     * The int id is placed in the path before ".json", as in getProfileDetails.
     */
    @GET("viewappointmentofpatient/{patient_id}.json")
    Call<AppointmentModel> getAppointments(@Path("patient_id") int id);


    /**
     * The caller must wrap each text value as a RequestBody; the image part takes no name here
     * because a MultipartBody.Part carries its own name and filename.
     */
    @Multipart
    @POST("profileupdate.json")
    Call<Message> updateProfile(@Part("fname") RequestBody fname,
                                @Part("lname") RequestBody lname,
                                @Part("email") RequestBody email,
                                @Part("mobile") RequestBody mobile,
                                @Part("gender") RequestBody gender,
                                @Part("dob") RequestBody dob,
                                @Part("address") RequestBody address,
                                @Part("country") RequestBody country,
                                @Part("state") RequestBody state,
                                @Part("city") RequestBody city,
                                @Part("zip") RequestBody zip,
                                @Part MultipartBody.Part image);

    @Multipart
    @POST("emruploadbypatients.json")
    Call<Message> uploadRecord(@Part("app_id") RequestBody app_id,
                               @Part MultipartBody.Part file);
    //------------------------------  NEW API INTEGRATION -----------------------------------------
    @GET("testimonials")
    Call<TestimonialList> getTestimonialsNewAPI();

    /**
     * The access token goes into the URL query string, while username and password go in the form
     * body.
     */
    @FormUrlEncoded
    @POST("auth")
    Call<Authentication> loginNewAPI(@Query("access_token") String token,
                               @Field("username") String username,
                               @Field("password") String password);


    /**
     * The response is converted into the same Authentication type that loginNewAPI returns.
     */
    @FormUrlEncoded
    @POST("users")
    Call<Authentication> registerNewAPI(@Field("salutation") String salutation,
                                        @Field("gender") String gender,
                                        @Field("firstName") String firstName,
                                        @Field("lastName") String lastName,
                                        @Field("email") String email,
                                        @Field("password") String password,
                                        @Field("mobile") String mobile,
                                        @Field("dob") String dob,
                                        @Field("accessRole") String accessRole);

    @GET("doctors")
    Call<DoctorsList> getAllDoctorsNewAPI();

    /**
     * Retrofit leaves out a query parameter whose value is null, so passing null sends the request
     * without cityState.
     */
    @GET("clinics")
    Call<ClinicList> getAllClinicsNewAPI(@Query("cityState") String cityState);

    /**
     * All ids, the date and the time are sent as strings, in whatever format the caller gives.
     */
    @FormUrlEncoded
    @POST("appointments")
    Call<BookAppointment> bookAppointmentNewAPI(@Field("patientId") String patientId,
                                  @Field("doctorId") String doctorId,
                                  @Field("clinicId") String clinicId,
                                  @Field("appointmentDate") String appointmentDate,
                                  @Field("appointmentTime") String appointmentTime);

    @GET("appointments")
    Call<AppointmentList> getAppointmentsOfDoctorNewAPI(@Query("patientId") String patientId);

    /**
     * Posts to patients with the patient id sent as the form field id; email and password are not
     * part of this form.
     */
    @FormUrlEncoded
    @POST("patients")
    Call<Authentication> profileUpdateNewAPI(@Field("id") String patientId,
                                       @Field("salutation") String salutation,
                                       @Field("gender") String gender,
                                       @Field("firstName") String firstName,
                                       @Field("lastName") String lastName,
                                       @Field("mobile") String mobile,
                                       @Field("dob") String dob);

    /**
     * Both values go into the query string as uploadedFor and type, and a null value leaves that
     * parameter out.
     */
    @GET("prescriptions")
    Call<RecordList> getHealthRecordByType(@Query("uploadedFor") String patientId,
                                           @Query("type") String type);

    /**
     * The caller builds the four text parts as RequestBody values, and the file part carries its
     * own part name.
     */
    @Multipart
    @POST("prescriptions")
    Call<UploadRecord> uploadRecordNewAPI(@Part("uploadedFor")RequestBody uploadedFor,
                               @Part("uploadedBy")RequestBody uploadedBy,
                               @Part("remarks")RequestBody remarks,
                               @Part("type")RequestBody type,
                               @Part MultipartBody.Part file);



}
