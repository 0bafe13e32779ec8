#!/usr/bin/env bash
# Builds the Android resources with Debian's aapt2 for the Maven build (generate-sources):
# unpacks the AARs' classes, compiles their res and the app's, links them into target/app.ap_
# and writes R for the app and every library package.
set -euo pipefail
framework=$1
aapt2=/usr/lib/android-sdk/build-tools/debian/aapt2
t=target
rm -rf $t/aar $t/generated-sources/r && mkdir -p $t/aar $t/classes $t/test-classes

unpack() { # aar, classes folder
    local dir=$t/aar/$(basename "$1" .aar)
    [ -d "$dir" ] && return 0
    unzip -q -o "$1" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        $aapt2 compile --dir "$dir/res" -o "$dir.zip"
        overlays+=(-R "$dir.zip")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
}

overlays=() packages=()
for aar in $(tr ':' ' ' < $t/aars.txt); do unpack "$aar" $t/classes; done
for aar in $(tr ':' ' ' < $t/test-aars.txt); do unpack "$aar" $t/test-classes; done

$aapt2 compile --dir src/main/res -o $t/aar/app.zip
$aapt2 link -I "$framework" --manifest src/main/AndroidManifest.xml -A src/main/assets \
    --auto-add-overlay --no-version-vectors "${overlays[@]}" -R $t/aar/app.zip \
    --java $t/generated-sources/r --extra-packages "$(IFS=:; echo "${packages[*]}")" -o $t/app.ap_
