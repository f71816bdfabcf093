package com.seltaro.fitness.model;

import java.io.Serializable;

/** The member's bank account as GetBillingInfo returns it; "NODATA" marks a value with nothing saved. */
public class BillingModel2 implements Serializable {
    private String BankName, BankABACode, BankAcctType, BankAcctName, BankAcctFirstName, BankAcctLastName, BankAcctNum, BankLastUpdate;

    public BillingModel2(String bankName, String bankABACode, String bankAcctType, String bankAcctName, String bankAcctFirstName, String bankAcctLastName, String bankAcctNum, String bankLastUpdate) {
        BankName = bankName;
        BankABACode = bankABACode;
        BankAcctType = bankAcctType;
        BankAcctName = bankAcctName;
        BankAcctFirstName = bankAcctFirstName;
        BankAcctLastName = bankAcctLastName;
        BankAcctNum = bankAcctNum;
        BankLastUpdate = bankLastUpdate;
    }

    public String getBankName() {
        return BankName;
    }

    public String getBankABACode() {
        return BankABACode;
    }

    public String getBankAcctType() {
        return BankAcctType;
    }

    public String getBankAcctName() {
        return BankAcctName;
    }

    public String getBankAcctFirstName() {
        return BankAcctFirstName;
    }

    public String getBankAcctLastName() {
        return BankAcctLastName;
    }

    public String getBankAcctNum() {
        return BankAcctNum;
    }

    public String getBankLastUpdate() {
        return BankLastUpdate;
    }
}
