package com.seltaro.fitness.https;

/**
 * Where the app finds the club's SOAP server. Every address points at this machine: the stand-in
 * club server (stubs/server) listens on localhost:18080 (the system property club.port, if set,
 * moves both, so that two test runs can share a machine). A facility's host (its Value in
 * GetFacilityList) is joined with BASE_URL, or with BASE_URL101 when it ends with "/".
 */
public class Constants {
    public static final String HOST = "http://localhost:" + System.getProperty("club.port", "18080");
    public static String BASE_URL = "/externalapp/MemberService.asmx";
    public static String BASE_URL101 = "externalapp/MemberService.asmx";
    public static String BASE_URL1 = HOST + "/externalapp/GuestService.asmx";
    public static String BASE_URL3 = HOST + "/externalapp/FacilityService.asmx";
    public static String COMMON_URL = HOST;
}
