#!/usr/bin/env bash
# Puts the AARs' classes on the class paths, builds R and the resources APK with aapt2, and writes
# Robolectric's test_config.properties.
set -euo pipefail
T=target
mkdir -p $T/aar $T/res $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
libs=() pkgs=()
for aar in $T/aars/*.aar $T/test-aars/*.aar; do
    name=$(basename "$aar" .aar)
    dest=$T/classes
    if [[ $aar == $T/test-aars/* ]]; then
        [[ -f $T/aars/$name.aar ]] && continue
        dest=$T/test-classes
    fi
    d=$T/aar/$name
    [[ -d $d ]] || unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        [[ -f $jar ]] && unzip -qo "$jar" -d "$dest"
    done
    [[ $dest == $T/classes ]] || continue
    if [[ -d $d/res ]]; then
        [[ -f $T/res/$name.zip ]] || aapt2 compile --dir "$d/res" -o "$T/res/$name.zip"
        libs+=(-R "$T/res/$name.zip")
    fi
    if [[ -s $d/R.txt ]]; then
        pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
done
aapt2 compile --dir src/main/res -o $T/res/app.zip
aapt2 link -o $T/resources.ap_ -I /usr/share/android-framework-res/framework-res.apk \
    --manifest src/main/AndroidManifest.xml --java $T/generated-sources/r \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" --auto-add-overlay -A src/main/assets \
    "${libs[@]}" -R $T/res/app.zip
# The tree has its own Manifest class.
rm -f $T/generated-sources/r/com/example/MallLine/Manifest.java
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.example.MallLine
PROPS
