package com.seltaro.fitness.model;

import java.io.Serializable;

/** The member's primary card as GetBillingInfo returns it; "NODATA" marks a value with nothing saved. */
public class BillingModel implements Serializable {
    private String FirstNameCC, LastNameCC, AddressCC, Address2CC, CityCC, StateCC, ZipCodeCC, CountryCC, CardType, CardNumber, CardExpDate, CcLastUpdate;

    public BillingModel(String firstNameCC, String lastNameCC, String addressCC, String address2CC, String cityCC, String stateCC, String zipCodeCC, String countryCC, String cardType, String cardNumber, String cardExpDate, String ccLastUpdate) {
        FirstNameCC = firstNameCC;
        LastNameCC = lastNameCC;
        AddressCC = addressCC;
        Address2CC = address2CC;
        CityCC = cityCC;
        StateCC = stateCC;
        ZipCodeCC = zipCodeCC;
        CountryCC = countryCC;
        CardType = cardType;
        CardNumber = cardNumber;
        CardExpDate = cardExpDate;
        CcLastUpdate = ccLastUpdate;
    }

    public String getFirstNameCC() {
        return FirstNameCC;
    }

    public String getLastNameCC() {
        return LastNameCC;
    }

    public String getAddressCC() {
        return AddressCC;
    }

    public String getAddress2CC() {
        return Address2CC;
    }

    public String getCityCC() {
        return CityCC;
    }

    public String getStateCC() {
        return StateCC;
    }

    public String getZipCodeCC() {
        return ZipCodeCC;
    }

    public String getCountryCC() {
        return CountryCC;
    }

    public String getCardType() {
        return CardType;
    }

    public String getCardNumber() {
        return CardNumber;
    }

    public String getCardExpDate() {
        return CardExpDate;
    }

    public String getCcLastUpdate() {
        return CcLastUpdate;
    }
}
