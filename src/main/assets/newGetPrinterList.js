// Stand-in for newGetPrinterList.js, the script of a print service on the local network (a
// device), which can't be had here. It answers as that service would at any IP: the printers
// it offers and each printer's paper sizes. Lists go back as "name#" entries joined by ",";
// PrintActivity drops the last character and splits on "#,".
var printers = [
    {name: "Receipt printer", sizes: ["80mm"]},
    {name: "Office printer", sizes: ["A4", "A5"]}
];

function entries(names) {
    return names.map(function (name) { return name + "#"; }).join(",");
}

// The printers of the print service at the given IP.
function getPrinterList(ip) {
    return entries(printers.map(function (printer) { return printer.name; }));
}

// The paper sizes of the printer at the given position in getPrinterList's list.
function demoCreatePagSizeList2(printerId) {
    var printer = printers[printerId];
    return printer ? entries(printer.sizes) : "";
}
