// The gateway's address: a placeholder host, set for the payment service in use.
var gateway = "https://gateway.example/gateway/pay";
function callFromActivity(amount) {
    var form = document.getElementById("pay");
    form.action = gateway;
    form.amount.value = amount;
    document.getElementById("amount").textContent = (amount / 100).toFixed(2);
}
