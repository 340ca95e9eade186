package com.solvodor.abdental.include;

import com.solvodor.abdental.RestNew.model.resources.Doctor;
import com.solvodor.abdental.RestNew.model.resources.UserData;

import java.util.ArrayList;
import java.util.List;

/**
 * Values shared across screens for the running session.
 */
public class Config {

    /**
     * Base URL of the clinic API that both ServiceFactory classes use. The default is the API
     * stand-in (stubs/api) on this machine.
     */
    public static String apiBaseUrl = "http://localhost:8080/";

    /**
     * The signed-in user, set on login or sign-up and dropped on logout.
     */
    public static UserData userData;

    /**
     * The clinic's doctors, filled by the home screen; empty until the list arrives.
     */
    public static List<Doctor> doctorItem = new ArrayList<>();

    /**
     * Id of the doctor whose Book button was tapped last.
     */
    public static int doctorBookId;
}
