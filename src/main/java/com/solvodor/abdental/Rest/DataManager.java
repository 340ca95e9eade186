/*
 * Offers one method per backend request. Each method turns its arguments into a call on the shared
 * Service and enqueues it, so the result arrives asynchronously at the caller's Retrofit Callback.
 * getInstance lazily builds a single instance, which creates the Service once through
 * ServiceFactory with the app's TokenManager, and every method then reuses it. No method returns a
 * value or handles the response itself, and several fill in fixed arguments that the caller cannot
 * choose.
 */
package com.solvodor.abdental.Rest;

import android.content.Context;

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
import com.solvodor.abdental.Rest.network.Service;
import com.solvodor.abdental.Rest.network.ServiceFactory;
import com.solvodor.abdental.entities.Message;
import com.solvodor.abdental.entities.TokenManager;
import com.solvodor.abdental.entities.appointments.AppointmentModel;
import com.solvodor.abdental.entities.emr.PatientEMRModel;
import com.solvodor.abdental.entities.profile.ProfileModel;
import com.solvodor.abdental.entities.testimonials.TestimonialsModel;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Callback;

public class DataManager {
    /**
     * Created on the first getInstance call and then reused by every later call.
     */
    private static DataManager sInstance;
    private final Service service;

    /**
     * Open the "prefs" file in private mode and build the token manager from it, so every call
     * made through this service shares that token store.
     */
    private DataManager(Context context) {
        service = ServiceFactory.getServices(TokenManager.getInstance(context));
    }

    /**
     * Only the context from the first call is used; once sInstance exists, later context arguments
     * are ignored.
     */
    public static DataManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DataManager(context);
        }
        return sInstance;
    }

    public void login(final String email, final String password, Callback<ProfileModel> listener) {
        // enqueue runs the request off the calling thread and reports success or failure to
        // listener; this method returns right away.
        service.login(email, password).enqueue(listener);
    }

    public void register(String fName, String lName, String mobile, final String username, final String password,final String role, Callback<ProfileModel> listener) {
        service.register(fName, lName, mobile, username, password, role).enqueue(listener);
    }

    public void changePassword(String email, String current_pass, String new_pass, Callback<ChangePassword> listener) {
        service.changePass(email, current_pass, new_pass).enqueue(listener);
    }

    public void getTestimonialsOfDoctor(int doctor_id, Callback<TestimonialsModel> listener) {
        service.testimonialsOfDoctor(doctor_id).enqueue(listener);
    }

    public void bookAppointment(int doctor_id, String date, String slot, Callback<Message> listener) {
        // Besides the three caller values, this request always sends the fixed literals shown
        // here, so they cannot vary per booking.
        service.bookAppointment(doctor_id, date, slot, "p","Clinic Visit", 4, "18").enqueue(listener);
    }

    public void getAppointments(int patientId, Callback<AppointmentModel> listener) {
        service.getAppointments(patientId).enqueue(listener);
    }

    public void getProfileDetails(int id, Callback<ProfileModel> listener) {
        service.getProfileDetails(id).enqueue(listener);
    }

    public void uploadProfileDetails(RequestBody fName, RequestBody lName, RequestBody email, RequestBody mobile, RequestBody gender
            , RequestBody dob, RequestBody address, RequestBody country, RequestBody state
            , RequestBody city, RequestBody zip, MultipartBody.Part img, Callback<Message> listener) {

        // Every profile field goes as a multipart RequestBody part, with img as the file part; the
        // caller must build all of these parts, because this method only forwards them.
        service.updateProfile(fName, lName, email, mobile, gender, dob, address, country, state, city, zip, img).enqueue(listener);
    }

    public void getAllClinics(Callback<ClinicList> listener) {
        service.clinicAll().enqueue(listener);
    }

    public void uploadRecord(RequestBody requestBody, MultipartBody.Part fileName, Callback<Message> listener) {
        // The request body and the file part are forwarded exactly as the caller built them, and
        // the reply is read as a Message.
        service.uploadRecord(requestBody, fileName).enqueue(listener);
    }

    public void healthRecords(int patientId, Callback<PatientEMRModel> listener) {
        service.emrRecords(patientId).enqueue(listener);
    }

    public void getRecordByType(int recordId, Callback<ClinicList> listener) {
        service.recordListByType(recordId).enqueue(listener);
    }

    public void getHealthRecord(int recordId, Callback<HealthRecord> listener) {
        service.getHealthRecord(recordId).enqueue(listener);
    }

    //NEW APIS

    public void loginNewAPI(final String email, final String password, Callback<Authentication> listener) {
        // Puts a fixed first argument in front of the caller's email and password; the reply here
        // is read as Authentication, not as ProfileModel as in login.
        service.loginNewAPI("key",email, password).enqueue(listener);
    }

    public void registerNewAPI(String salutation,
                               String gender,
                               String firstName,
                               String lastName,
                               final String email,
                               final String password,
                               String mobile,
                               String dob,
                               Callback<Authentication> listener) {

        // The caller's eight fields are followed by a fixed final argument, so every registration
        // through this method sends the same value in that position.
        service.registerNewAPI(salutation, gender, firstName, lastName, email, password, mobile,dob,"2").enqueue(listener);
    }

    public void profileUpdateNewAPI(String userId,
                               String salutation,
                               String gender,
                               String firstName,
                               String lastName,
                               String mobile,
                               String dob,
                               Callback<Authentication> listener) {

        // Unlike registration, no email, password or fixed value is sent; userId goes first, ahead
        // of the editable fields.
        service.profileUpdateNewAPI(userId, salutation, gender, firstName, lastName, mobile, dob).enqueue(listener);
    }

    public void getAllTestimonialsNewAPI(Callback<TestimonialList> listener) {
        service.getTestimonialsNewAPI().enqueue(listener);
    }

    public void getHealthRecordByType(String userId,String reportType,  Callback<RecordList> listener) {
        service.getHealthRecordByType(userId, reportType).enqueue(listener);
    }

    public void uploadRecordNew(RequestBody userId,
                                RequestBody userIdUp,
                                RequestBody remarks,
                                RequestBody reportType,
                                MultipartBody.Part fileName,
                                Callback<UploadRecord> listener) {

        // userId and userIdUp are two separate parts passed in this order, and the caller builds
        // every part, including the file part.
        service.uploadRecordNewAPI(userId, userIdUp, remarks, reportType, fileName).enqueue(listener);
    }

    public void getAllclinicsNewAPI(Callback<ClinicList> listener) {
        // The service is always called with the same fixed string, so callers cannot ask for a
        // different value.
        service.getAllClinicsNewAPI("haryana").enqueue(listener);
    }

    public void getAllDoctorsNewAPI(Callback<DoctorsList> listener) {
        service.getAllDoctorsNewAPI().enqueue(listener);
    }

    public void getAllAppointmentOfPatientNewAPI(String userId, Callback<AppointmentList> listener) {
        // Forwards userId to the service's getAppointmentsOfDoctorNewAPI method, and the reply is
        // read as an AppointmentList.
        service.getAppointmentsOfDoctorNewAPI(userId).enqueue(listener);
    }

    public void bookAppointmentNewAPI(String patientId,
                                      String doctorId,
                                      String clinicId,
                                      String appointmentDate,
                                      String appointmentTime,
                                      Callback<BookAppointment> listener) {

        // Date and time are passed on as the caller's strings with no formatting or checking here,
        // so they must already be in the form the service expects.
        service.bookAppointmentNewAPI(patientId, doctorId, clinicId, appointmentDate, appointmentTime).enqueue(listener);
    }

}
