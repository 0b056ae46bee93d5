/*
 * Holds a settings object parsed by Gson: each recognised key is bound to a field of its own
 * nested type, so the shape of each value is fixed by that type rather than here. Keys absent from
 * the JSON leave their field null and unrecognised keys are skipped. The class has only getters
 * and setters with no checks, so callers need to null-check each section they read.
 */
package com.example.MallLine.data.model.PaymentMethods;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Settings {
    @SerializedName("title")
    @Expose
    private Title title;
    @SerializedName("instructions")
    @Expose
    private Instructions instructions;
    /**
     * enable_for_methods and enable_for_virtual bind to separate types, so a change in the shape
     * of one key's value only touches its own class.
     */
    @SerializedName("enable_for_methods")
    @Expose
    private EnableForMethods enableForMethods;
    @SerializedName("enable_for_virtual")
    @Expose
    private EnableForVirtual enableForVirtual;
    @SerializedName("email")
    @Expose
    private Email email;

    /**
     * The JSON keys are snake_case while the Java fields are camelCase; renaming a field is
     * harmless, but editing an annotation string breaks the binding for that key.
     */
    @SerializedName("advanced")
    @Expose
    private Advanced advanced;
    @SerializedName("testmode")
    @Expose
    private Testmode testmode;
    @SerializedName("debug")
    @Expose
    private Debug debug;
    @SerializedName("ipn_notification")
    @Expose
    private IpnNotification ipnNotification;
    @SerializedName("receiver_email")
    @Expose
    private ReceiverEmail receiverEmail;
    @SerializedName("identity_token")
    @Expose
    private IdentityToken identityToken;
    @SerializedName("invoice_prefix")
    @Expose
    private InvoicePrefix invoicePrefix;
    @SerializedName("send_shipping")
    @Expose
    private SendShipping sendShipping;
    @SerializedName("address_override")
    @Expose
private AddressOverride addressOverride;
    @SerializedName("paymentaction")
    @Expose
private Paymentaction paymentaction;
    @SerializedName("page_style")
    @Expose
private PageStyle pageStyle;
    @SerializedName("image_url")
    @Expose
private ImageUrl imageUrl;
    /**
     * api_details binds to its own type, separately from the api_username, api_password and
     * api_signature fields below; nothing in this class links them.
     */
    @SerializedName("api_details")
    @Expose
private ApiDetails apiDetails;
    @SerializedName("api_username")
    @Expose
private ApiUsername apiUsername;
    @SerializedName("api_password")
    @Expose
private ApiPassword apiPassword;
    @SerializedName("api_signature")
    @Expose
private ApiSignature apiSignature;
    /**
     * The sandbox_ keys bind to types distinct from the api_ ones, so one parsed object can carry
     * both sets at once; this class does not choose between them.
     */
    @SerializedName("sandbox_api_username")
    @Expose
private SandboxApiUsername sandboxApiUsername;
    @SerializedName("sandbox_api_password")
    @Expose
private SandboxApiPassword sandboxApiPassword;
    @SerializedName("sandbox_api_signature")
    @Expose
private SandboxApiSignature sandboxApiSignature;

    @SerializedName("completed")
    @Expose
private Completed completed;
    @SerializedName("apikey")
    @Expose
private Apikey apikey;
    /**
     * The key "vi-mc" contains a hyphen, which cannot appear in a Java identifier, so the mapping
     * depends entirely on this annotation.
     */
    @SerializedName("vi-mc")
    @Expose
private ViMc viMc;
    @SerializedName("mada")
    @Expose
private Mada mada;

    /**
     * Getters only read the reference: each returns null whenever its key was absent or null in
     * the parsed JSON.
     */
    public Title getTitle() {
        return title;
    }

    /**
     * Setting a field to null and then serialising with Gson's defaults drops that key from the
     * output, since Gson skips null fields unless serializeNulls is enabled.
     */
    public void setTitle(Title title) {
        this.title = title;
    }

    public Instructions getInstructions() {
        return instructions;
    }

    public void setInstructions(Instructions instructions) {
        this.instructions = instructions;
    }

    public EnableForMethods getEnableForMethods() {
        return enableForMethods;
    }

    public void setEnableForMethods(EnableForMethods enableForMethods) {
        this.enableForMethods = enableForMethods;
    }

    public EnableForVirtual getEnableForVirtual() {
        return enableForVirtual;
    }

    public void setEnableForVirtual(EnableForVirtual enableForVirtual) {
        this.enableForVirtual = enableForVirtual;
    }

    public Email getEmail() {
        return email;
    }

    public void setEmail(Email email) {
        this.email = email;
    }

    public Advanced getAdvanced() {
        return advanced;
    }

    public void setAdvanced(Advanced advanced) {
        this.advanced = advanced;
    }

    public Testmode getTestmode() {
        return testmode;
    }

    public void setTestmode(Testmode testmode) {
        this.testmode = testmode;
    }

    public Debug getDebug() {
        return debug;
    }

    public void setDebug(Debug debug) {
        this.debug = debug;
    }

    public IpnNotification getIpnNotification() {
        return ipnNotification;
    }

    public void setIpnNotification(IpnNotification ipnNotification) {
        this.ipnNotification = ipnNotification;
    }

    public ReceiverEmail getReceiverEmail() {
        return receiverEmail;
    }

    public void setReceiverEmail(ReceiverEmail receiverEmail) {
        this.receiverEmail = receiverEmail;
    }

    public IdentityToken getIdentityToken() {
        return identityToken;
    }

    public void setIdentityToken(IdentityToken identityToken) {
        this.identityToken = identityToken;
    }

    public InvoicePrefix getInvoicePrefix() {
        return invoicePrefix;
    }

    public void setInvoicePrefix(InvoicePrefix invoicePrefix) {
        this.invoicePrefix = invoicePrefix;
    }

    public SendShipping getSendShipping() {
        return sendShipping;
    }

    public void setSendShipping(SendShipping sendShipping) {
        this.sendShipping = sendShipping;
    }

    public AddressOverride getAddressOverride() {
        return addressOverride;
    }

    public void setAddressOverride(AddressOverride addressOverride) {
        this.addressOverride = addressOverride;
    }

    public Paymentaction getPaymentaction() {
        return paymentaction;
    }

    public void setPaymentaction(Paymentaction paymentaction) {
        this.paymentaction = paymentaction;
    }

    public PageStyle getPageStyle() {
        return pageStyle;
    }

    public void setPageStyle(PageStyle pageStyle) {
        this.pageStyle = pageStyle;
    }

    public ImageUrl getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(ImageUrl imageUrl) {
        this.imageUrl = imageUrl;
    }

    public ApiDetails getApiDetails() {
        return apiDetails;
    }

    public void setApiDetails(ApiDetails apiDetails) {
        this.apiDetails = apiDetails;
    }

    public ApiUsername getApiUsername() {
        return apiUsername;
    }

    public void setApiUsername(ApiUsername apiUsername) {
        this.apiUsername = apiUsername;
    }

    /**
     * Like every getter here this returns the nested object itself, so any content must be read
     * through that type.
     */
    public ApiPassword getApiPassword() {
        return apiPassword;
    }

    public void setApiPassword(ApiPassword apiPassword) {
        this.apiPassword = apiPassword;
    }

    public ApiSignature getApiSignature() {
        return apiSignature;
    }

    public void setApiSignature(ApiSignature apiSignature) {
        this.apiSignature = apiSignature;
    }

    public SandboxApiUsername getSandboxApiUsername() {
        return sandboxApiUsername;
    }

    public void setSandboxApiUsername(SandboxApiUsername sandboxApiUsername) {
        this.sandboxApiUsername = sandboxApiUsername;
    }

    public SandboxApiPassword getSandboxApiPassword() {
        return sandboxApiPassword;
    }

    public void setSandboxApiPassword(SandboxApiPassword sandboxApiPassword) {
        this.sandboxApiPassword = sandboxApiPassword;
    }

    public SandboxApiSignature getSandboxApiSignature() {
        return sandboxApiSignature;
    }

    public void setSandboxApiSignature(SandboxApiSignature sandboxApiSignature) {
        this.sandboxApiSignature = sandboxApiSignature;
    }

    public Completed getCompleted() {
        return completed;
    }

    public void setCompleted(Completed completed) {
        this.completed = completed;
    }

    public Apikey getApikey() {
        return apikey;
    }

    public void setApikey(Apikey apikey) {
        this.apikey = apikey;
    }

    public ViMc getViMc() {
        return viMc;
    }

    public void setViMc(ViMc viMc) {
        this.viMc = viMc;
    }

    public Mada getMada() {
        return mada;
    }

    /**
     * Like the other setters this replaces the reference outright, so an object passed to two
     * Settings instances is shared between them.
     */
    public void setMada(Mada mada) {
        this.mada = mada;
    }
}
