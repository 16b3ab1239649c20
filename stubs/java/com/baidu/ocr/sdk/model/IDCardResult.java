// Stand-in for the Baidu OCR SDK's IDCardResult: the fields read from an ID card (front: number and name;
// back: issue and expiry dates).
package com.baidu.ocr.sdk.model;

public class IDCardResult {
    private final String idCardSide;
    private final Word idNumber;
    private final Word name;
    private final Word signDate;
    private final Word expiryDate;

    public IDCardResult(String idCardSide, Word idNumber, Word name, Word signDate, Word expiryDate) {
        this.idCardSide = idCardSide;
        this.idNumber = idNumber;
        this.name = name;
        this.signDate = signDate;
        this.expiryDate = expiryDate;
    }

    public Word getIdNumber() {
        return idNumber;
    }

    public Word getName() {
        return name;
    }

    public Word getSignDate() {
        return signDate;
    }

    public Word getExpiryDate() {
        return expiryDate;
    }

    @Override
    public String toString() {
        return "IDCardResult front\n"
                + "side: " + idCardSide + "\n"
                + "idNumber: " + idNumber + "\n"
                + "name: " + name + "\n"
                + "signDate: " + signDate + "\n"
                + "expiryDate: " + expiryDate;
    }
}
