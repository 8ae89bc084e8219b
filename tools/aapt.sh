#!/usr/bin/env bash
# Runs Debian's aapt over the app's resources and the unpacked AARs' resources (target/aar/*/res):
# R.java for com.cynemex.wincarERP and for every library package that has resources
# (target/generated-sources/r), and the resources apk that Robolectric loads (target/resources.ap_).
set -euo pipefail
cd "$(dirname "$0")/.."
gen=${R_OUT:-target/generated-sources/r}
rm -rf "$gen" && mkdir -p "$gen"
res=() pkgs=()
for d in target/aar/*/; do
    if [ -d "$d/res" ]; then
        res+=(-S "$d/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
    fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "${APK_OUT:-target/resources.ap_}" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
