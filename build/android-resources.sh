#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar (classes into the class folders, res for linking)
# and links src/main/res with Debian's aapt v1: target/generated-sources/r (R for the app and every
# library package) and target/resources.ap_, which Robolectric loads through test_config.properties.
set -euo pipefail
FRAMEWORK=$1
T=target
rm -rf $T/aar-res
mkdir -p $T/aar-res $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
RES=(); PKGS=()
for aar in $T/aar/*.aar; do
    n=$(basename "$aar" .aar); d=$T/aar-res/$n
    unzip -qo "$aar" -d "$d"
    dest=$T/classes
    case $n in monitor-*) dest=$T/test-classes ;; esac
    if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$dest" -x 'META-INF/*'; fi
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        RES+=(-S "$d/res")
        PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
    -A src/main/assets -I "$FRAMEWORK" -F $T/resources.ap_ -J $T/generated-sources/r \
    --extra-packages "$(IFS=:; echo "${PKGS[*]}")"
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=dratatix.com.br.dratatix
EOF
