/*
 * Wraps the network Service in one shared object so that screens can start a request with a single
 * call and a callback. getInstance builds that object on first use, and its constructor fetches
 * the Service from ServiceFactory once. Each method passes its arguments, plus some fixed values,
 * to the matching Service call and enqueues it. The method returns at once, and the result or
 * failure arrives later in the given Callback.
 */
package com.solvodor.abdental.RestNew;

import com.solvodor.abdental.RestNew.model.AppointmentList;
import com.solvodor.abdental.RestNew.model.DataResponse;
import com.solvodor.abdental.RestNew.model.DoctorsList;
import com.solvodor.abdental.RestNew.model.EMRList;
import com.solvodor.abdental.RestNew.model.PrescriptionList;
import com.solvodor.abdental.RestNew.model.TestimonialList;
import com.solvodor.abdental.RestNew.model.UserResponse;
import com.solvodor.abdental.RestNew.network.Service;
import com.solvodor.abdental.RestNew.network.ServiceFactory;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Callback;

public class DataManager {

    private Service service;
    /**
     * Holds the one instance, which stays null until the first getInstance call.
     */
    private static DataManager sInstance;


    private DataManager() {
        service = ServiceFactory.getServices();
    }

    public static DataManager getInstance() {
        if (sInstance == null) {
            sInstance = new DataManager();
        }
        return sInstance;
    }

    //User Registration
    public void Sinup(String fname, String lname, String mobile, String username, String password, String role, String clinic_id, Callback<UserResponse> callback) {
        // Passes every argument through unchanged and adds no fixed value, unlike the other
        // methods here.
        service.signup(fname, lname, mobile, username, password, role, clinic_id).enqueue(callback);
    }

    //User Login
    public void login(String username, String password, Callback<UserResponse> callback) {
        // The literal "18" is added as the third argument, and every method below also passes this
        // value.
        service.login(username, password, "18").enqueue(callback);
    }

    //Doctor List
    public void doctorList(String accessToken, Callback<DoctorsList> callback){
        service.doctorList(accessToken, "18").enqueue(callback);
    }

    //Book Appointment
    public void bookAppointment(String accessToken, String doctorId, String appointmentDate, String appointmentTime, Callback<DataResponse> callback){
        // Besides "18" after doctorId, the status "p" and the type "Clinic Visit" are fixed, so
        // callers cannot set them.
        service.bookAppointment(accessToken, doctorId, "18", appointmentDate, appointmentTime, "p", "Clinic Visit").enqueue(callback);
    }

    //Testimonial List
    public void getTestimonialList(String accessToken, Callback<TestimonialList> callback){
        service.testimonialList(accessToken, "18").enqueue(callback);
    }

    //Appointment List
    public void getAppointmentList(String accessToken, Callback<AppointmentList> callback){
        service.apointmentList(accessToken, "18").enqueue(callback);
    }


    //EMR List
    public void getEMRList(String accessToken, Callback<EMRList> callback){
        service.emrList(accessToken, "18").enqueue(callback);
    }

    //Upload EMR
    public void uploadEMR(String accessToken, RequestBody appointmentId, RequestBody clinicId, MultipartBody.Part photo, Callback<DataResponse> callback){
        // The caller builds the appointment part, the clinic part and the photo part; this method
        // only inserts the token and "18" ahead of them.
        service.uploadEMR(accessToken, "18", appointmentId, clinicId, photo).enqueue(callback);
    }

    public void getPrescriptionList(String accessToken, Callback<PrescriptionList> callback){
        service.prescriptionList(accessToken, "18").enqueue(callback);
    }


}
