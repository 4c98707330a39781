/*
 * Gives Amazon Cognito a developer-authenticated identity taken from an S3Token passed in through
 * setS3Token. Both refresh and getIdentityId read that token directly, so setS3Token must be
 * called before either one.
 */
package com.quanolin.scale.core.models.entities.s3;

import com.amazonaws.auth.AWSAbstractCognitoDeveloperIdentityProvider;
import com.amazonaws.regions.Regions;

/**
 * @Description 验证提供
 */
public class DeveloperAuthenticationProvider extends AWSAbstractCognitoDeveloperIdentityProvider {

    private static final String TAG = "DeveloperAuthentication";
    private S3Token s3Token;
    private static final String developerProvider = "login.quanolin.vitafit";

    @Override
    public String refresh() {
        // The token is cleared first, then update stores the id and token from s3Token, so the
        // inherited token field holds the value returned.
        setToken(null);
        // Override the existing token
        update(s3Token.getCognito_id(), s3Token.getCognito_token());
        return token;
    }

    public DeveloperAuthenticationProvider(String accountId, String identityPoolId, Regions region) {
        super(accountId, identityPoolId, region);
    }


    @Override
    public String getIdentityId() {
        // This also overwrites the inherited identityId, so a null id leaves that field null while
        // the caller gets an empty string.
        identityId = s3Token.getCognito_id();
        if (identityId == null) {
            // Return empty string if identityId is not provided
            return "";
        } else
            return identityId;
    }

    @Override
    public String getProviderName() {
        return developerProvider;
    }

    public void setS3Token(S3Token s3Token) {
        this.s3Token = s3Token;
    }
}
