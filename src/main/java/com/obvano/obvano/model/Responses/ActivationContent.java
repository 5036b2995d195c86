package com.obvano.obvano.model.Responses;

import java.io.Serializable;

/**
 * The data of the activation reply. No caller reads it, so it maps no fields.
 */
public class ActivationContent implements Serializable {
}
