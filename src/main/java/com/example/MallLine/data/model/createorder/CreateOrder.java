/*
 * Serves as the empty response type of CreateOrder, so none of the response's fields are kept.
 */
package com.example.MallLine.data.model.createorder;

public class CreateOrder {
}
