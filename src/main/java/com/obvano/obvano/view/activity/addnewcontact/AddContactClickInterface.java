/*
 * Declares callbacks for picking an inmate or a facility from search results; each choice has two
 * overloads, one per result model, so an implementer must handle both kinds of each.
 */
package com.obvano.obvano.view.activity.addnewcontact;

import com.obvano.obvano.model.Responses.AddFacilitySearchResults;
import com.obvano.obvano.model.Responses.AddInmateSearchResults;
import com.obvano.obvano.model.Responses.FacilityContent;
import com.obvano.obvano.model.Responses.SearchInmateContent;

public interface AddContactClickInterface {

    void selectedInmate(SearchInmateContent searchInmatesContent);
    void selectedInmate(AddInmateSearchResults addInmateSearchResults);
    void selectedFacility(AddFacilitySearchResults addFacilitySearchResults);
    void selectedFacility(FacilityContent facilityContent);

}
