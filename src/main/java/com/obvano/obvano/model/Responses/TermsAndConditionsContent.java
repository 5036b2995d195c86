package com.obvano.obvano.model.Responses;

import java.io.Serializable;

/**
 * The data of the terms and conditions CMS reply. No caller reads it, so it maps no fields.
 */
public class TermsAndConditionsContent implements Serializable {
}
