// Stands in for UMP's ConsentRequestParameters.
package consentparams;

public class ConsentParams {
}
