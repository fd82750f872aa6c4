/*
 * Holds a delivery address as plain text fields, read and written through getters and setters.
 * Nothing is defaulted, so any field that was never set, or is absent from the JSON, reads as
 * null.
 */
package com.torritor.sellers.bean.other;

/**
 * Delivery address of a sale or pre-order (the "addition" of its JSON and of the addition[...]
 * form fields), filled from the client's address.
 */
public class Address {

    /**
     * Callers that build addition[...] form fields from these getters must handle null themselves.
     */
    private String contact;
    private String street1;
    private String street2;
    private String city;
    private String provinces;
    /**
     * The country is stored as an id in text form.
     */
    private String country_id;
    private String post_code;
    /**
     * Phone and mobile are separate fields, and either may be set without the other.
     */
    private String phone;
    private String mobile;
    private String email;

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getStreet1() {
        return street1;
    }

    public void setStreet1(String street1) {
        this.street1 = street1;
    }

    public String getStreet2() {
        return street2;
    }

    public void setStreet2(String street2) {
        this.street2 = street2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvinces() {
        return provinces;
    }

    public void setProvinces(String provinces) {
        this.provinces = provinces;
    }

    public String getCountry_id() {
        return country_id;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public String getPost_code() {
        return post_code;
    }

    public void setPost_code(String post_code) {
        this.post_code = post_code;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
