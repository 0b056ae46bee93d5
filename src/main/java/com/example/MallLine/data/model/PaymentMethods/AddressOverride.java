/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.example.MallLine.data.model.PaymentMethods;

public class AddressOverride {
}
