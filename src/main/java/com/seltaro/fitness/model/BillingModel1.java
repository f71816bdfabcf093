package com.seltaro.fitness.model;

import java.io.Serializable;

/** The member's secondary card as GetBillingInfo returns it; "NODATA" marks a value with nothing saved. */
public class BillingModel1 implements Serializable {
    private String FirstNameCC2, LastNameCC2, AddressCC2, Address2CC2, CityCC2, StateCC2, ZipCodeCC2, CountryCC2, CardType2, CardNumber2, CardExpDate2, CcLastUpdate2;

    public BillingModel1(String firstNameCC2, String lastNameCC2, String addressCC2, String address2CC2, String cityCC2, String stateCC2, String zipCodeCC2, String countryCC2, String cardType2, String cardNumber2, String cardExpDate2, String ccLastUpdate2) {
        FirstNameCC2 = firstNameCC2;
        LastNameCC2 = lastNameCC2;
        AddressCC2 = addressCC2;
        Address2CC2 = address2CC2;
        CityCC2 = cityCC2;
        StateCC2 = stateCC2;
        ZipCodeCC2 = zipCodeCC2;
        CountryCC2 = countryCC2;
        CardType2 = cardType2;
        CardNumber2 = cardNumber2;
        CardExpDate2 = cardExpDate2;
        CcLastUpdate2 = ccLastUpdate2;
    }

    public String getFirstNameCC2() {
        return FirstNameCC2;
    }

    public String getLastNameCC2() {
        return LastNameCC2;
    }

    public String getAddressCC2() {
        return AddressCC2;
    }

    public String getAddress2CC2() {
        return Address2CC2;
    }

    public String getCityCC2() {
        return CityCC2;
    }

    public String getStateCC2() {
        return StateCC2;
    }

    public String getZipCodeCC2() {
        return ZipCodeCC2;
    }

    public String getCountryCC2() {
        return CountryCC2;
    }

    public String getCardType2() {
        return CardType2;
    }

    public String getCardNumber2() {
        return CardNumber2;
    }

    public String getCardExpDate2() {
        return CardExpDate2;
    }

    public String getCcLastUpdate2() {
        return CcLastUpdate2;
    }
}
